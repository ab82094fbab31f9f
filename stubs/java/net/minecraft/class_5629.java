// Stand-in for Minecraft 1.21.3 net.minecraft.server.network.PlayerAssociatedNetworkHandler.
package net.minecraft;

public interface class_5629 {
	void method_14364(class_2596 packet);
}
