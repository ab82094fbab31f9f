// Stand-in for Minecraft 1.21.3 net.minecraft.item.SpawnEggItem.
package net.minecraft;

public class class_1826 extends class_1792 {
	private final class_1299<? extends class_1308> type;

	public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1793 settings) {
		super(settings);
		this.type = type;
	}

	// Spawns the mob on the clicked face, as the egg does in the game.
	@Override
	public class_1269 useOnBlock(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
		// Unlike the game, a clicked spawner is not set to this mob and no placement game event is
		// emitted.
		if (!(world instanceof class_3218 server)) {
			return class_1269.field_5812;
		}
		class_2338 pos = hit.getBlockPos().offset(hit.method_17780());
		class_1308 mob = this.type.method_5883(world, class_3730.field_16461);
		if (mob == null) {
			return class_1269.FAIL;
		}
		mob.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
		mob.method_5943(server, server.method_8404(pos), class_3730.field_16461, null);
		world.method_8649(mob);
		stack.method_57008(1, player);
		return class_1269.field_5812;
	}
}
