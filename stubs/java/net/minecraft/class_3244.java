// Stand-in for Minecraft 1.21.3 net.minecraft.server.network.ServerPlayNetworkHandler.
package net.minecraft;

public class class_3244 extends class_8609 implements class_5629 {
	public final class_3222 player;

	public class_3244(class_3222 player) {
		this.player = player;
	}
}
