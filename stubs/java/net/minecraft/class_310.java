// Stand-in for Minecraft 1.21.3 net.minecraft.client.MinecraftClient.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1297 field_1719;
	private final class_776 blockRenderManager = new class_776();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_776 getBlockRenderManager() {
		return this.blockRenderManager;
	}
}
