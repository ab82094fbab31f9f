// Stand-in for Minecraft 1.21.3 net.minecraft.sound.SoundEvents.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14619 = register("block.pumpkin.carve");

	private static class_3414 register(String id) {
		class_2960 identifier = class_2960.parse(id);
		return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
	}
}
