// Stand-in for Minecraft 1.21.3 net.minecraft.util.hit.BlockHitResult.
package net.minecraft;

public class class_3965 {
	private final class_2338 blockPos;
	private final class_2350 side;

	public class_3965(class_2338 blockPos, class_2350 side) {
		this.blockPos = blockPos;
		this.side = side;
	}

	public class_2350 method_17780() {
		return this.side;
	}

	public class_2338 getBlockPos() {
		return this.blockPos;
	}
}
