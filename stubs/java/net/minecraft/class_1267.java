// Stand-in for Minecraft 1.21.3 net.minecraft.world.Difficulty.
package net.minecraft;

public enum class_1267 {
	field_5801, EASY, NORMAL, HARD
}
