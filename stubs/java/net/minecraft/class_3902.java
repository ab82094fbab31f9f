// Stand-in for Minecraft 1.21.3 net.minecraft.util.Unit.
package net.minecraft;

import com.mojang.serialization.Codec;

public enum class_3902 {
	field_17274;

	/**
	 * Empty, unlike the game's unit codec.
	 */
	public static final Codec<class_3902> field_51563 = new Codec<>() {};
}
