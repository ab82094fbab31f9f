// Stand-in for Minecraft 1.21.3 net.minecraft.client.particle.BillboardParticle.
package net.minecraft;

public abstract class class_3940 extends class_703 {
	protected float field_17867 = 0.1F;

	protected class_3940(class_638 world, double x, double y, double z) {
		super(world, x, y, z);
	}

	protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		super(world, x, y, z, velocityX, velocityY, velocityZ);
	}

	public class_8981 method_55245() {
		return class_8981.field_47457;
	}

	// Draws a camera-facing quad in the game; drawing is not rebuilt here.
	@Override
	public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
	}

	public interface class_8981 {
		class_8981 field_47457 = new class_8981() {
		};
	}
}
