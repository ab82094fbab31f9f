// Stand-in for Minecraft 1.21.3 net.minecraft.entity.data.TrackedDataHandlerRegistry.
package net.minecraft;

public final class class_2943 {
	/**
	 * Empty, unlike the game's bool codec.
	 */
	public static final class_2941<Boolean> field_13323 = new class_2941<>() {
	};
}
