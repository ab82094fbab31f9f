// Stand-in for Minecraft 1.21.3 net.minecraft.world.event.GameEvent.
package net.minecraft;

public record class_5712(int notificationRadius) {
	public static final class_6880.class_6883<class_5712> field_28730 = register("shear");
	public static final class_6880.class_6883<class_5712> field_28738 = register("entity_place");

	private static class_6880.class_6883<class_5712> register(String id) {
		return class_2378.method_47985(class_7923.GAME_EVENT, class_2960.parse(id), new class_5712(16));
	}
}
