// Stand-in for Minecraft 1.21.3 net.minecraft.block.Blocks.
package net.minecraft;

/**
 * Registers only these seven blocks, unlike the game's full set.
 */
public final class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_2498.STONE, false, false, true));
	public static final class_2248 STONE = register("stone", new class_2248(class_2498.STONE, true, false, false));
	public static final class_2248 WATER = register("water", new class_2248(class_2498.STONE, false, true, false));
	public static final class_2248 field_46282 = register("pumpkin", new class_2445(class_2498.WOOD));
	public static final class_2248 CARVED_PUMPKIN = register("carved_pumpkin", new class_2248(class_2498.WOOD, true, false, false));
	public static final class_2248 HAY_BLOCK = register("hay_block", new class_2248(class_2498.GRASS, true, false, false));
	public static final class_2248 field_10477 = register("snow", new class_2248(class_2498.SNOW, false, false, false));

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_7923.BLOCK, class_2960.parse(id), block);
	}
}
