// Stand-in for Minecraft 1.21.3 net.minecraft.client.particle.ParticleTextureSheet.
package net.minecraft;

public interface class_3999 {
	class_3999 field_17828 = new class_3999() {
	};
}
