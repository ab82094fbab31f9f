// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.LivingEntityRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<S>>
		extends class_897<T, S> implements class_3883<S, M> {
	protected M model;
	public final List<class_3887<S, M>> features = new ArrayList<>();

	protected class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
		super(ctx);
		this.model = model;
	}

	@Override
	public M getModel() {
		return this.model;
	}

	public final boolean method_4046(class_3887<S, M> feature) {
		return this.features.add(feature);
	}

	public abstract class_2960 method_3885(S state);

	@Override
	public void method_62354(T entity, S state, float tickDelta) {
		this.method_62355(entity, state, tickDelta);
	}

	public void method_62355(T entity, S state, float tickDelta) {
		super.method_62354(entity, state, tickDelta);
		state.field_53448 = entity.getPitch();
		state.field_53468 = entity.getMainArm();
		boolean rightMain = state.field_53468 == class_1306.field_6183;
		state.field_53470 = rightMain ? entity.getMainHandStack() : entity.method_5998(class_1268.OFF_HAND);
		state.field_53472 = rightMain ? entity.method_5998(class_1268.OFF_HAND) : entity.getMainHandStack();
		state.field_53469 = state.field_53470.isEmpty() ? null : class_1087.PLACEHOLDER;
		state.field_53471 = state.field_53472.isEmpty() ? null : class_1087.PLACEHOLDER;
	}

	// Poses the model, asks for its layer's buffer, then runs the feature renderers.
	@Override
	public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		this.model.method_2819(state);
		// Only the buffer is requested and nothing is written to it, whereas the game renders the
		// posed model into it.
		vertexConsumers.getBuffer(class_1921.entityCutoutNoCull(this.method_3885(state)));
		for (class_3887<S, M> feature : this.features) {
			// The limb angle is passed as 0 here; the game passes the state's body yaw.
			feature.method_4199(matrices, vertexConsumers, light, state, 0.0F, state.field_53448);
		}
		matrices.method_22909();
		super.method_3936(state, matrices, vertexConsumers, light);
	}
}
