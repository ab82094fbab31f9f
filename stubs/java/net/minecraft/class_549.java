// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.model.AbstractHorseEntityModel.
package net.minecraft;

public abstract class class_549<T extends class_10019> extends class_583<T> {
	public final class_630 field_3305;
	public final class_630 field_3307;
	public final class_630 field_27425;
	public final class_630 field_27426;
	public final class_630 field_27427;
	public final class_630 field_27428;

	protected class_549(class_630 root) {
		super(root);
		this.field_3305 = root.method_32086("body");
		this.field_3307 = root.method_32086("head_parts");
		this.field_27425 = root.method_32086("right_hind_leg");
		this.field_27426 = root.method_32086("left_hind_leg");
		this.field_27427 = root.method_32086("right_front_leg");
		this.field_27428 = root.method_32086("left_front_leg");
	}

	@Override
	public void method_2819(T state) {
		this.method_17085(state);
	}

	public void method_17085(T state) {
		super.method_2819(state);
		// Only the head turns; the legs keep their built pose, where Minecraft swings them.
		this.field_3307.field_3654 += state.field_53448 * (float) (Math.PI / 180.0);
	}
}
