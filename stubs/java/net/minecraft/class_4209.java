// Stand-in for Minecraft 1.21.3 net.minecraft.server.network.DebugInfoSender.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_4209 {
	// The path debug data that would be sent to debug renderers, kept for tests instead.
	public static final List<class_2540> pathfindingSent = new ArrayList<>();

	private class_4209() {
	}

	public static void method_19774(class_1309 entity) {
	}

	public static void sendPathfindingData(class_1937 world, class_1308 mob, class_11 path) {
		class_2540 buf = new class_2540();
		path.method_35498(buf);
		pathfindingSent.add(buf);
	}
}
