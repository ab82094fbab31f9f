// Stand-in for Minecraft 1.21.3 net.minecraft.util.Hand.
package net.minecraft;

public enum class_1268 {
	field_5808, OFF_HAND
}
