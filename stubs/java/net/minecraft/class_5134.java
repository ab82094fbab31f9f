// Stand-in for Minecraft 1.21.3 net.minecraft.entity.attribute.EntityAttributes.
package net.minecraft;

/**
 * Only nine of the game's attributes are registered here.
 */
public final class class_5134 {
	public static final class_6880<class_1320> field_23716 = register("max_health", 20.0, 1.0, 1024.0, true);
	public static final class_6880<class_1320> field_23717 = register("follow_range", 32.0, 0.0, 2048.0, false);
	public static final class_6880<class_1320> field_23718 = register("knockback_resistance", 0.0, 0.0, 1.0, false);
	public static final class_6880<class_1320> field_23719 = register("movement_speed", 0.7, 0.0, 1024.0, true);
	public static final class_6880<class_1320> field_23721 = register("attack_damage", 2.0, 0.0, 2048.0, false);
	public static final class_6880<class_1320> field_23723 = register("attack_speed", 4.0, 0.0, 1024.0, true);
	public static final class_6880<class_1320> field_23728 = register("jump_strength", 0.42, 0.0, 32.0, true);
	public static final class_6880<class_1320> field_47759 = register("entity_interaction_range", 3.0, 0.0, 64.0, true);
	public static final class_6880<class_1320> field_51578 = register("water_movement_efficiency", 0.0, 0.0, 1.0, true);

	private static class_6880<class_1320> register(String id, double fallback, double min, double max, boolean tracked) {
		class_1320 attribute = new class_1329("attribute.name." + id, fallback, min, max).method_26829(tracked);
		return class_2378.method_47985(class_7923.field_41190, class_2960.parse(id), attribute);
	}
}
