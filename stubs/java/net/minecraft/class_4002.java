// Stand-in for Minecraft 1.21.3 net.minecraft.client.particle.SpriteProvider.
package net.minecraft;

@FunctionalInterface
public interface class_4002 {
	class_1058 method_18138(int age, int maxAge);
}
