// Stand-in for Minecraft 1.21.3 net.minecraft.util.Arm.
package net.minecraft;

public enum class_1306 {
	field_6182, field_6183
}
