// Stand-in for Minecraft 1.21.3 net.minecraft.block.piston.PistonBehavior.
package net.minecraft;

public enum class_3619 {
	NORMAL, DESTROY, BLOCK, field_15975, PUSH_ONLY
}
