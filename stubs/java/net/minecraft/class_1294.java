// Stand-in for Minecraft 1.21.3 net.minecraft.entity.effect.StatusEffects.
package net.minecraft;

public final class class_1294 {
	/**
	 * Unlike the game, there is no category and no bad-omen behavior.
	 */
	public static final class_6880<class_1291> field_16595 =
			class_2378.method_47985(class_7923.STATUS_EFFECT, class_2960.parse("bad_omen"), new class_1291(0x0B6138));
}
