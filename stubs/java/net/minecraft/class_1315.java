// Stand-in for Minecraft 1.21.3 net.minecraft.entity.EntityData: only what Nightlancer uses.
package net.minecraft;

public interface class_1315 {
}
