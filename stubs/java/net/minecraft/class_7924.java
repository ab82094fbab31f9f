// Stand-in for Minecraft 1.21.3 net.minecraft.registry.RegistryKeys.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.parse("item"));
	public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.ofRegistry(class_2960.parse("entity_type"));
	public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.ofRegistry(class_2960.parse("damage_type"));
}
