// Stand-in for Minecraft 1.21.3 net.minecraft.server.network.ServerCommonNetworkHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_8609 {
	// No connection: every packet sent is kept here.
	public final List<class_2596> sentPackets = new ArrayList<>();

	public void method_14364(class_2596 packet) {
		this.sentPackets.add(packet);
	}
}
