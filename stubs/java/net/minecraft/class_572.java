// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.model.BipedEntityModel.
package net.minecraft;

public class class_572<T extends class_10034> extends class_583<T> implements class_3881, class_3882 {
	private static final float RADIANS = (float) (Math.PI / 180.0);
	public class_630 field_3398;
	public class_630 body;
	public class_630 field_3401;
	public class_630 field_27433;

	public class_572(class_630 root) {
		super(root);
		this.field_3398 = root.method_32086("head");
		this.body = root.method_32086("body");
		this.field_3401 = root.method_32086("right_arm");
		this.field_27433 = root.method_32086("left_arm");
	}

	@Override
	public void method_2819(T state) {
		this.method_17087(state);
	}

	public void method_17087(T state) {
		super.method_2819(state);
		// Head yaw and the walking arm swing are left out; Minecraft sets both.
		this.field_3398.field_3654 = state.field_53448 * RADIANS;
		this.method_30154(state, state.rightArmPose);
		this.method_30155(state, state.leftArmPose);
	}

	protected void method_30154(class_10034 state, class_573 armPose) {
		if (armPose == class_573.ITEM) {
			this.field_3401.field_3654 = this.field_3401.field_3654 * 0.5F - (float) Math.PI / 10.0F;
		}
	}

	protected void method_30155(class_10034 state, class_573 armPose) {
		if (armPose == class_573.ITEM) {
			this.field_27433.field_3654 = this.field_27433.field_3654 * 0.5F - (float) Math.PI / 10.0F;
		}
	}

	@Override
	public void method_2803(class_1306 arm, class_4587 matrices) {
		(arm == class_1306.field_6182 ? this.field_27433 : this.field_3401).method_22703(matrices);
	}

	@Override
	public class_630 method_2838() {
		return this.field_3398;
	}

	/**
	 * Minecraft's arm poses include more, such as BLOCK.
	 */
	public enum class_573 {
		EMPTY,
		ITEM
	}
}
