// Stand-in for Minecraft 1.21.3 net.minecraft.block.PumpkinBlock.
package net.minecraft;

public class class_2445 extends class_2248 {
	public class_2445(class_2498 soundGroup) {
		super(soundGroup, true, false, false);
	}

	// Shears carve the pumpkin on the server, reading the clicked side first; anything else passes.
	@Override
	protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (!stack.method_31574(class_1802.field_8868)) {
			return super.method_55765(stack, state, world, pos, player, hand, hit);
		}
		if (!world.field_9236) {
			class_2350 side = hit.method_17780();
			world.method_8396(null, pos, class_3417.field_14619, class_3419.field_15245, 1.0F, 1.0F);
			// Unlike the game, no seeds are dropped and the carved pumpkin is not turned to face
			// the clicked side.
			world.method_8501(pos, class_2246.CARVED_PUMPKIN.method_9564());
			stack.method_7970(1, player, class_1309.method_56079(hand));
			world.method_33596(player, class_5712.field_28730, pos);
			player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8868));
		}
		return class_1269.field_5812;
	}
}
