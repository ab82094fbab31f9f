// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.pathing.PathNode.
package net.minecraft;

public class class_9 {
	public final int x;
	public final int y;
	public final int z;
	// Set once the mob has reached this node.
	public boolean field_42;

	public class_9(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
