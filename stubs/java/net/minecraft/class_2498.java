// Stand-in for Minecraft 1.21.3 net.minecraft.sound.BlockSoundGroup.
package net.minecraft;

public class class_2498 {
	public static final class_2498 STONE = new class_2498(1.0F, 1.0F);
	public static final class_2498 WOOD = new class_2498(1.0F, 1.0F);
	public static final class_2498 GRASS = new class_2498(1.0F, 1.0F);
	public static final class_2498 SNOW = new class_2498(1.0F, 1.0F);
	private final float volume;
	private final float pitch;

	/**
	 * Holds no sounds, unlike the game's groups, which hold five.
	 */
	public class_2498(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}

	public float method_10597() {
		return this.volume;
	}

	public float method_10599() {
		return this.pitch;
	}
}
