// Stand-in for Minecraft 1.21.3 net.minecraft.entity.EquipmentSlot: only what Nightlancer uses.
package net.minecraft;

public enum class_1304 {
    field_6173, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY
}
