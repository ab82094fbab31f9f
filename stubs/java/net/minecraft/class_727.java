// Stand-in for Minecraft 1.21.3 net.minecraft.client.particle.BlockDustParticle.
package net.minecraft;

public class class_727 extends class_4003 {
	public final class_2680 blockState;

	public class_727(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_2680 state) {
		super(world, x, y, z, velocityX, velocityY, velocityZ);
		this.blockState = state;
		this.field_3844 = 1.0F;
		// The colour stays 1.0, where Minecraft sets 0.6.
		this.field_17867 /= 2.0F;
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17828;
	}
}
