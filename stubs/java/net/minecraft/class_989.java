// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.feature.HeldItemFeatureRenderer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.joml.Matrix4f;

public class class_989<S extends class_10042, M extends class_583<S> & class_3881> extends class_3887<S, M> {
	// Where each arm's item was last drawn (drawing itself is not rebuilt).
	public final Map<class_1306, Matrix4f> lastItemPose = new HashMap<>();

	public class_989(class_3883<S, M> context) {
		super(context);
	}

	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, S state, float limbAngle, float limbDistance) {
		this.method_4192(state, state.field_53469, state.field_53470, class_811.THIRD_PERSON_RIGHT_HAND, class_1306.field_6183, matrices, vertexConsumers, light);
		this.method_4192(state, state.field_53471, state.field_53472, class_811.THIRD_PERSON_LEFT_HAND, class_1306.field_6182, matrices, vertexConsumers, light);
	}

	protected void method_4192(class_10042 state, class_1087 model, class_1799 stack, class_811 mode, class_1306 arm,
			class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (model == null || stack.isEmpty()) {
			return;
		}
		matrices.method_22903();
		this.getContextModel().method_2803(arm, matrices);
		matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0F));
		matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
		matrices.method_46416((arm == class_1306.field_6182 ? -1.0F : 1.0F) / 16.0F, 0.125F, -0.625F);
		this.lastItemPose.put(arm, new Matrix4f(matrices.peek()));
		matrices.method_22909();
	}
}
