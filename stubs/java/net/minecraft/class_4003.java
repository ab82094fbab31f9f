// Stand-in for Minecraft 1.21.3 net.minecraft.client.particle.SpriteBillboardParticle.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
	protected class_1058 sprite;

	protected class_4003(class_638 world, double x, double y, double z) {
		super(world, x, y, z);
	}

	protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		super(world, x, y, z, velocityX, velocityY, velocityZ);
	}

	public class_1058 getSprite() {
		return this.sprite;
	}

	public void method_18141(class_1058 sprite) {
		this.sprite = sprite;
	}

	// One of the provider's sprites, picked at random.
	public void method_18140(class_4002 spriteProvider) {
		// Picks by a random age 0 to 15; the game uses getSprite(Random).
		this.method_18141(spriteProvider.method_18138(this.field_3840.method_43048(16), 15));
	}
}
