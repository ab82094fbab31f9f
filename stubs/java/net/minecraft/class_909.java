// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.BipedEntityRenderer.
package net.minecraft;

public abstract class class_909<T extends class_1308, S extends class_10034, M extends class_572<S>> extends class_927<T, S, M> {
	public class_909(class_5617.class_5618 ctx, M model, float shadowRadius) {
		super(ctx, model, shadowRadius);
		// Only the held-item feature is added here; the game's biped renderer also adds head and
		// elytra features.
		this.method_4046(new class_989<>(this));
	}

	@Override
	public void method_62355(T entity, S state, float tickDelta) {
		this.method_62366(entity, state, tickDelta);
	}

	public void method_62366(T entity, S state, float tickDelta) {
		super.method_62355(entity, state, tickDelta);
		state.field_53413 = entity.method_5765();
		state.rightArmPose = state.field_53470.isEmpty() ? class_572.class_573.EMPTY : class_572.class_573.ITEM;
		state.leftArmPose = state.field_53472.isEmpty() ? class_572.class_573.EMPTY : class_572.class_573.ITEM;
	}
}
