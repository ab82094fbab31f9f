// Stand-in for Minecraft 1.21.3 net.minecraft.item.Items.
package net.minecraft;

/**
 * Only these six items are registered, so any other item id finds nothing here, unlike the game.
 */
public final class class_1802 {
	public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_17528 = register("hay_block", new class_1747(class_2246.HAY_BLOCK, new class_1792.class_1793()));
	public static final class_1792 field_8861 = register("wheat", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8868 = register("shears", new class_1792(new class_1792.class_1793().method_7895(238)));
	public static final class_1792 field_22021 = register("netherite_scrap", new class_1792(new class_1792.class_1793().method_24359()));
	public static final class_1792 field_49814 = register("mace", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8904).method_7895(500)));

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.parse(id), item);
	}
}
