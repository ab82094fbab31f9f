// Stand-in for Minecraft 1.21.3 net.minecraft.component.DataComponentTypes.
package net.minecraft;

public final class class_9334 {
	/**
	 * Only two of the game's many component types are defined here.
	 */
	public static final class_9331<class_9424> field_50077 = new class_9331<>("tool");
	public static final class_9331<class_9285> ATTRIBUTE_MODIFIERS = new class_9331<>("attribute_modifiers");
}
