// Stand-in for Minecraft 1.21.3 net.minecraft.sound.SoundCategory.
package net.minecraft;

public enum class_3419 {
	/**
	 * The game has more constants, so ordinals differ.
	 */
	MASTER("master"), field_15245("block"), HOSTILE("hostile"), field_15254("neutral"), PLAYERS("player"), AMBIENT("ambient");

	private final String name;

	class_3419(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
}
