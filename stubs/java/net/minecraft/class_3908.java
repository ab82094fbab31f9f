// Stand-in for Minecraft 1.21.3 net.minecraft.screen.NamedScreenHandlerFactory.
package net.minecraft;

public interface class_3908 {
	class_2561 method_5476();
}
