// Stand-in for Minecraft 1.21.3 net.minecraft.entity.EntityData.
package net.minecraft;

public interface class_1315 {
}
