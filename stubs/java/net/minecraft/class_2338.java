// Stand-in for Minecraft 1.21.3 net.minecraft.util.math.BlockPos.
package net.minecraft;

public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public static class_2338 method_49638(class_2374 pos) {
		return new class_2338((int) Math.floor(pos.getX()), (int) Math.floor(pos.getY()), (int) Math.floor(pos.getZ()));
	}

	public class_2338 add(int x, int y, int z) {
		return new class_2338(this.method_10263() + x, this.method_10264() + y, this.method_10260() + z);
	}

	public class_2338 offset(class_2350 direction) {
		return this.add(direction.getOffsetX(), direction.getOffsetY(), direction.getOffsetZ());
	}

	public class_2338 method_10084() {
		return this.add(0, 1, 0);
	}
}
