// Stand-in for Minecraft 1.21.3 net.minecraft.entity.damage.DamageTypes.
package net.minecraft;

public final class class_8111 {
	public static final class_5321<class_8110> field_42340 = of("in_wall");
	public static final class_5321<class_8110> field_42350 = of("wither");
	public static final class_5321<class_8110> GENERIC = of("generic");
	public static final class_5321<class_8110> PLAYER_ATTACK = of("player_attack");
	public static final class_5321<class_8110> MOB_ATTACK = of("mob_attack");
	public static final class_5321<class_8110> OUT_OF_WORLD = of("out_of_world");

	private static class_5321<class_8110> of(String id) {
		return class_5321.method_29179(class_7924.field_42534, class_2960.parse(id));
	}
}
