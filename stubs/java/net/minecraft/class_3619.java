// Stand-in for Minecraft 1.21.3 net.minecraft.block.piston.PistonBehavior: only what Nightlancer uses.
package net.minecraft;

public enum class_3619 {
    NORMAL, DESTROY, BLOCK, field_15975, PUSH_ONLY
}
