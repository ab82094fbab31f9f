// Stand-in for Minecraft 1.21.3 net.minecraft.entity.EntityPose: only what Nightlancer uses.
package net.minecraft;

public enum class_4050 {
    STANDING, DYING
}
