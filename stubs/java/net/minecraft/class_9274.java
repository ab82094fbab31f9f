// Stand-in for Minecraft 1.21.3 net.minecraft.component.type.AttributeModifierSlot.
package net.minecraft;

public enum class_9274 {
	/**
	 * The game's enum also has the armor and body slots.
	 */
	ANY("any"), field_49217("mainhand"), OFFHAND("offhand"), HAND("hand");

	private final String name;

	class_9274(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

}
