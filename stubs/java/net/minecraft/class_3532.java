// Stand-in for Minecraft 1.21.3 net.minecraft.util.math.MathHelper.
package net.minecraft;

public final class class_3532 {
	/**
	 * Exact sine here; the game reads a lookup table, so results differ slightly.
	 */
	public static float method_15374(float value) {
		return (float) Math.sin(value);
	}

	/**
	 * Exact here too; the game's cosine also uses the table.
	 */
	public static float method_15362(float value) {
		return (float) Math.cos(value);
	}

	public static float method_15355(float value) {
		return (float) Math.sqrt(value);
	}

	public static float method_15379(float value) {
		return Math.abs(value);
	}

	public static double method_15349(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float method_15363(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float method_16439(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static float method_22450(float value) {
		return value - (float) Math.floor(value);
	}

	// The angle in degrees brought into [-180, 180).
	public static float method_15393(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F) {
			wrapped -= 360.0F;
		}
		return wrapped < -180.0F ? wrapped + 360.0F : wrapped;
	}

	public static float method_32750(class_5819 random, float min, float max) {
		return min >= max ? min : random.method_43057() * (max - min) + min;
	}

	public static float method_37959(float value, float oldStart, float oldEnd, float newStart, float newEnd) {
		return method_16439((value - oldStart) / (oldEnd - oldStart), newStart, newEnd);
	}
}
