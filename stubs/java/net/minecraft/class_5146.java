// Stand-in for Minecraft 1.21.3 net.minecraft.entity.Saddleable.
package net.minecraft;

public interface class_5146 {
	boolean method_6725();
}
