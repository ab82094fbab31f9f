// Stand-in for Minecraft 1.21.3 net.minecraft.util.math.Position.
package net.minecraft;

public interface class_2374 {
	double getX();

	double getY();

	double getZ();
}
