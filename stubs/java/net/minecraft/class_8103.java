// Stand-in for Minecraft 1.21.3 net.minecraft.registry.tag.DamageTypeTags.
package net.minecraft;

public final class class_8103 {
	public static final class_6862<class_8110> field_42242 = of("bypasses_invulnerability");
	public static final class_6862<class_8110> field_50104 = of("is_player_attack");
	public static final class_6862<class_8110> field_51990 = of("panic_causes");

	private static class_6862<class_8110> of(String id) {
		return class_6862.method_40092(class_7924.field_42534, class_2960.parse(id));
	}
}
