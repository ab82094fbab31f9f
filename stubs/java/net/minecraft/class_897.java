// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.EntityRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_897<T extends class_1297, S extends class_10017> {
	// The layers the last render(entity, tickDelta) asked buffers for.
	public final List<class_1921> layers = new ArrayList<>();

	protected class_897(class_5617.class_5618 ctx) {
	}

	public abstract S method_55269();

	public void method_62354(T entity, S state, float tickDelta) {
		state.x = entity.method_23317();
		state.y = entity.method_23318();
		state.z = entity.method_23321();
		state.field_53328 = entity.age + tickDelta;
	}

	public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
	}

	// What the game does for a frame: a fresh state, filled from the entity, then rendered.
	public S render(T entity, float tickDelta) {
		S state = this.method_55269();
		this.method_62354(entity, state, tickDelta);
		this.layers.clear();
		this.method_3936(state, new class_4587(), layer -> {
			this.layers.add(layer);
			return new class_4588() {
			};
		}, 0xF000F0);
		return state;
	}
}
