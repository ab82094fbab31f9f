// Stand-in for Minecraft 1.21.3 net.minecraft.particle.ParticleEffect: only what Nightlancer uses.
package net.minecraft;

public interface class_2394 {
    class_2396<?> getType();
}
