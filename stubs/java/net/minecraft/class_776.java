// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.block.BlockRenderManager.
package net.minecraft;

import org.joml.Matrix4f;

public class class_776 {
	// What the last block drawn as an entity was, and where (drawing itself is not rebuilt).
	public class_2680 lastState;
	public Matrix4f lastPose;
	public int lastOverlay;

	public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		this.lastState = state;
		this.lastPose = new Matrix4f(matrices.peek());
		this.lastOverlay = overlay;
	}
}
