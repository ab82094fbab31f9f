// Stand-in for Minecraft 1.21.3 net.minecraft.registry.Registerable.
package net.minecraft;

public interface class_7891<T> {
	class_6880.class_6883<T> method_46838(class_5321<T> key, T value);
}
