// Stand-in for Minecraft 1.21.3 net.minecraft.client.particle.Particle.
package net.minecraft;

public abstract class class_703 {
	protected final class_638 world;
	protected double field_3858;
	protected double field_3838;
	protected double field_3856;
	protected double field_3874;
	protected double field_3854;
	protected double field_3871;
	protected double field_3852;
	protected double field_3869;
	protected double field_3850;
	protected boolean field_3845;
	protected boolean field_3862 = true;
	protected boolean field_21507;
	protected int field_3866;
	protected int field_3847 = 20;
	protected float field_3844;
	protected float field_28786 = 0.98F;
	protected float field_3839;
	protected float field_3857;
	protected float red = 1.0F;
	protected float green = 1.0F;
	protected float blue = 1.0F;
	protected final class_5819 field_3840 = class_5819.create();
	private boolean dead;

	protected class_703(class_638 world, double x, double y, double z) {
		this.world = world;
		this.field_3858 = this.field_3874 = x;
		this.field_3838 = this.field_3854 = y;
		this.field_3856 = this.field_3871 = z;
	}

	protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		this(world, x, y, z);
		this.method_34753(velocityX, velocityY, velocityZ);
	}

	public void method_34753(double velocityX, double velocityY, double velocityZ) {
		this.field_3852 = velocityX;
		this.field_3869 = velocityY;
		this.field_3850 = velocityZ;
	}

	public void method_3084(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void method_3085() {
		this.dead = true;
	}

	public boolean isAlive() {
		return !this.dead;
	}

	public class_243 getPos() {
		return new class_243(this.field_3874, this.field_3854, this.field_3871);
	}

	// Ages, falls by its gravity, moves by its velocity and loses some of it; dies at its max age.
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;
		if (this.field_3866++ >= this.field_3847) {
			this.method_3085();
			return;
		}
		this.field_3869 -= 0.04 * this.field_3844;
		this.move(this.field_3852, this.field_3869, this.field_3850);
		// Being on the ground costs no extra speed here; Minecraft also scales sideways velocity
		// by 0.7 then.
		this.field_3852 *= this.field_28786;
		this.field_3869 *= this.field_28786;
		this.field_3850 *= this.field_28786;
	}

	// A straight step; a particle that collides lands on the top of the solid block below or at y = 0.
	public void move(double dx, double dy, double dz) {
		if (this.field_21507) {
			return;
		}
		// Walls do not stop the step; Minecraft clips movement against block shapes on all three
		// axes.
		this.field_3874 += dx;
		this.field_3871 += dz;
		double ground = this.field_3862 ? this.world.groundBelow(this.field_3874, this.field_3854, this.field_3871) : Double.NEGATIVE_INFINITY;
		double y = this.field_3854 + dy;
		this.field_3845 = y <= ground;
		if (this.field_3845) {
			y = ground;
			this.field_3869 = 0.0;
		}
		this.field_3854 = y;
	}

	// Packed light; there is no lighting here, so full bright.
	protected int method_3068(float tint) {
		return 0xF000F0;
	}

	public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);

	public abstract class_3999 method_18122();
}
