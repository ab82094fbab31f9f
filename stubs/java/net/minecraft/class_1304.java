// Stand-in for Minecraft 1.21.3 net.minecraft.entity.EquipmentSlot.
package net.minecraft;

public enum class_1304 {
	field_6173, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY
}
