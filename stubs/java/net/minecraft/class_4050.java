// Stand-in for Minecraft 1.21.3 net.minecraft.entity.EntityPose.
package net.minecraft;

public enum class_4050 {
	STANDING, DYING
}
