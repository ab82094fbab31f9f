// Stand-in for Minecraft 1.21.3 net.minecraft.particle.SimpleParticleType.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
	public class_2400(boolean alwaysSpawn) {
		super(alwaysSpawn);
	}

	@Override
	public class_2400 getType() {
		return this;
	}

	// Carries no data: its codecs stand for the type itself.
	@Override
	public MapCodec<class_2400> method_29138() {
		return new MapCodec<>() {
		};
	}

	@Override
	public class_9139<? super class_9129, class_2400> method_56179() {
		return new class_9139<>() {
		};
	}
}
