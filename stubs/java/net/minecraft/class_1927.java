// Stand-in for Minecraft 1.21.3 net.minecraft.world.explosion.Explosion.
package net.minecraft;

public interface class_1927 {
}
