// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.model.EntityModel.
package net.minecraft;

public abstract class class_583<T extends class_10017> {
	protected final class_630 root;

	protected class_583(class_630 root) {
		this.root = root;
	}

	// Poses the model for a frame: here the parts go back to their built pose.
	public void method_2819(T state) {
		this.root.resetPose();
	}
}
