// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.feature.FeatureRenderer.
package net.minecraft;

public abstract class class_3887<S extends class_10017, M extends class_583<S>> {
	private final class_3883<S, M> context;

	public class_3887(class_3883<S, M> context) {
		this.context = context;
	}

	public M getContextModel() {
		return this.context.getModel();
	}

	public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, S state, float limbAngle, float limbDistance);
}
