// Stand-in for Minecraft 1.21.3 net.minecraft.block.Block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	/**
	 * Only one state per block here, unlike the game.
	 */
	private final class_2680 defaultState = new class_2680(this);

	public class_2248(class_2498 soundGroup, boolean solid, boolean liquid, boolean air) {
		super(soundGroup, solid, liquid, air);
	}

	public class_2680 method_9564() {
		return this.defaultState;
	}

	@Override
	public String toString() {
		return "Block{" + class_7923.BLOCK.getId(this) + "}";
	}
}
