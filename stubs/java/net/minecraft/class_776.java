// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.block.BlockRenderManager.
package net.minecraft;

public class class_776 {
	// Drawing is not rebuilt.
	public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
	}
}
