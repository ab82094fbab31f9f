// Stand-in for Minecraft 1.21.3 net.minecraft.entity.Leashable.
package net.minecraft;

public interface class_9817 {
	default boolean method_5931() {
		return true;
	}
}
