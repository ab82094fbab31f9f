// Stand-in for Minecraft 1.21.3 net.minecraft.component.type.AttributeModifierSlot.
package net.minecraft;

public enum class_9274 {
	ANY("any"), field_49217("mainhand"), OFFHAND("offhand"), HAND("hand");

	private final String name;

	class_9274(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public boolean matches(class_1304 slot) {
		return switch (this) {
			case ANY -> true;
			case field_49217 -> slot == class_1304.field_6173;
			case OFFHAND -> slot == class_1304.OFFHAND;
			case HAND -> slot == class_1304.field_6173 || slot == class_1304.OFFHAND;
		};
	}
}
