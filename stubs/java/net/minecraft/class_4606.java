// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.feature.EyesFeatureRenderer.
package net.minecraft;

public abstract class class_4606<S extends class_10017, M extends class_583<S>> extends class_3887<S, M> {
	public class_4606(class_3883<S, M> context) {
		super(context);
	}

	// Asks for the eyes layer's buffer; drawing the model into it is not rebuilt.
	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, S state, float limbAngle, float limbDistance) {
		vertexConsumers.getBuffer(this.method_23193());
	}

	public abstract class_1921 method_23193();
}
