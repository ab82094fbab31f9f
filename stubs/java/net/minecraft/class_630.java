// Stand-in for Minecraft 1.21.3 net.minecraft.client.model.ModelPart.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;

public final class class_630 {
	public float field_3657;
	public float field_3656;
	public float pivotZ;
	public float field_3654;
	public float yaw;
	public float roll;
	public boolean field_3665 = true;
	private final Map<String, class_630> children;
	private final class_5603 defaultTransform;

	public class_630(Map<String, class_630> children, class_5603 transform) {
		this.children = children;
		this.defaultTransform = transform;
		this.resetPose();
	}

	public class_630 method_32086(String name) {
		class_630 child = this.children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	public void method_33425(float pitch, float yaw, float roll) {
		this.field_3654 = pitch;
		this.yaw = yaw;
		this.roll = roll;
	}

	public void method_2851(float x, float y, float z) {
		this.field_3657 = x;
		this.field_3656 = y;
		this.pivotZ = z;
	}

	// Moves the stack to this part's pivot (in pixels, 16 a block) and turns it by the part's angles.
	public void method_22703(class_4587 matrices) {
		matrices.method_46416(this.field_3657 / 16.0F, this.field_3656 / 16.0F, this.pivotZ / 16.0F);
		if (this.field_3654 != 0.0F || this.yaw != 0.0F || this.roll != 0.0F) {
			matrices.method_22907(new Quaternionf().rotationZYX(this.roll, this.yaw, this.field_3654));
		}
	}

	// Puts this part and all below it back to the pivot and angles they were built with.
	public void resetPose() {
		class_5603 t = this.defaultTransform;
		this.method_2851(t.pivotX(), t.pivotY(), t.pivotZ());
		this.method_33425(t.pitch(), t.yaw(), t.roll());
		this.children.values().forEach(class_630::resetPose);
	}
}
