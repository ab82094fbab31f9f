// Stand-in for Minecraft 1.21.3 net.minecraft.client.particle.ParticleFactory.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_707<T extends class_2394> {
	@Nullable
	class_703 method_3090(T parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
