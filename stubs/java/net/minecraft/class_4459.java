// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.pathing.TargetPathNode.
package net.minecraft;

public class class_4459 extends class_9 {
	public class_4459(int x, int y, int z) {
		super(x, y, z);
	}
}
