// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ItemEntity: a dropped stack lying where it fell.
package net.minecraft;

public class class_1542 extends class_1297 {
	private final class_1799 stack;

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(class_1299.ITEM, world);
		this.setPosition(x, y, z);
		this.stack = stack;
	}

	public class_1799 method_6983() {
		return this.stack;
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	protected void method_5749(class_2487 nbt) {
	}

	protected void method_5652(class_2487 nbt) {
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		// Always false here; the game's dropped items take damage and can be destroyed.
		return false;
	}
}
