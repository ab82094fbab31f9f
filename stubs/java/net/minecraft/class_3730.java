// Stand-in for Minecraft 1.21.3 net.minecraft.entity.SpawnReason.
package net.minecraft;

public enum class_3730 {
	NATURAL, field_16460, field_16461, SPAWN_ITEM_USE, COMMAND
}
