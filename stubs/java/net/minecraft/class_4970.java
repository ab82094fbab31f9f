// Stand-in for Minecraft 1.21.3 net.minecraft.block.AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
	final class_2498 soundGroup;
	final boolean solid;
	final boolean liquid;
	final boolean air;
	class_1792 item;

	// Plain settings: sounds, and whether the block is a solid cube, a liquid, or air.
	protected class_4970(class_2498 soundGroup, boolean solid, boolean liquid, boolean air) {
		this.soundGroup = soundGroup;
		this.solid = solid;
		this.liquid = liquid;
		this.air = air;
	}

	// By default a block does nothing with the item in hand.
	protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// The game's default is the pass-to-default-block-action result, which lets the plain
		// block use run; this stub gives a plain pass.
		return class_1269.PASS;
	}

	public class_1792 method_8389() {
		return this.item == null ? class_1802.AIR : this.item;
	}

	public abstract static class class_4971 {
		private final class_2248 block;

		protected class_4971(class_2248 block) {
			this.block = block;
		}

		public class_2248 getBlock() {
			return this.block;
		}

		public boolean method_27852(class_2248 block) {
			return this.block == block;
		}

		public class_2498 method_26231() {
			return this.block.soundGroup;
		}

		public boolean method_51176() {
			return this.block.liquid;
		}

		public boolean isAir() {
			return this.block.air;
		}

		public boolean isSolid() {
			return this.block.solid;
		}

		public class_1269 onUseWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
			return this.block.method_55765(stack, (class_2680) this, world, hit.getBlockPos(), player, hand, hit);
		}

		@Override
		public String toString() {
			// Lists no state properties, unlike the game, which appends them in brackets.
			return "Block{" + class_7923.BLOCK.getId(this.block) + "}";
		}
	}
}
