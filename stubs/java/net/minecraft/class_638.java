// Stand-in for Minecraft 1.21.3 net.minecraft.client.world.ClientWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
	public final List<class_703> particles = new ArrayList<>();

	public class_638() {
		super(true);
	}

	// Made by the factory registered for the effect's type; kept until it dies.
	@Override
	public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		// Nothing is skipped by distance or the particle setting, unlike Minecraft.
		class_703 particle = ParticleFactoryRegistry.getInstance().create(effect, this, x, y, z, velocityX, velocityY, velocityZ);
		if (particle != null) {
			this.particles.add(particle);
		}
	}

	@Override
	public void tick() {
		super.tick();
		for (int i = 0; i < this.particles.size(); i++) {
			this.particles.get(i).method_3070();
		}
		this.particles.removeIf(particle -> !particle.isAlive());
	}
}
