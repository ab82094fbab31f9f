// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.MemoryModuleState.
package net.minecraft;

public enum class_4141 {
	field_18456, // VALUE_PRESENT
	field_18457, // VALUE_ABSENT
	field_18458  // REGISTERED
}
