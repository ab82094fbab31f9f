// Stand-in for Minecraft 1.21.3 net.minecraft.util.math.ColorHelper.
package net.minecraft;

public final class class_9848 {
	public static int method_61327(int argb) {
		return argb >> 16 & 0xFF;
	}

	public static int method_61329(int argb) {
		return argb >> 8 & 0xFF;
	}

	public static int method_61331(int argb) {
		return argb & 0xFF;
	}
}
