// Stand-in for Minecraft 1.21.3 net.minecraft.entity.data.TrackedDataHandler: only what Nightlancer uses.
package net.minecraft;

public interface class_2941<T> {
}
