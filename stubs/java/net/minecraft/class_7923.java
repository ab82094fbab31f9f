// Stand-in for Minecraft 1.21.3 net.minecraft.registry.Registries.
package net.minecraft;

public final class class_7923 {
	public static final class_7922<class_4140<?>> field_41129 = defaulted("memory_module_type", "dummy");
	public static final class_7922<class_4149<?>> field_41130 = defaulted("sensor_type", "dummy");
	public static final class_2378<class_4168> field_41132 = plain("activity");
	public static final class_2378<class_3414> field_41172 = plain("sound_event");
	public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.field_41266, class_2960.parse("pig"));
	public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197, class_2960.parse("air"));
	public static final class_2378<class_2396<?>> field_41180 = plain("particle_type");
	public static final class_2378<class_1320> field_41190 = plain("attribute");
	public static final class_7922<class_2248> BLOCK = defaulted("block", "air");
	public static final class_2378<class_1291> STATUS_EFFECT = plain("mob_effect");
	public static final class_2378<class_5712> GAME_EVENT = plain("game_event");
	public static final class_2378<class_3448<?>> STAT_TYPE = plain("stat_type");

	private static <T> class_2378<T> plain(String name) {
		return new class_2378<>(class_5321.ofRegistry(class_2960.parse(name)));
	}

	private static <T> class_7922<T> defaulted(String name, String defaultId) {
		return new class_7922<>(class_5321.ofRegistry(class_2960.parse(name)), class_2960.parse(defaultId));
	}
}
