// Stand-in for Minecraft 1.21.3 net.minecraft.registry.tag.EntityTypeTags.
package net.minecraft;

public final class class_3483 {
	public static final class_6862<class_1299<?>> field_46232 = class_6862.method_40092(class_7924.field_41266, class_2960.parse("undead"));
	public static final class_6862<class_1299<?>> field_46233 = class_6862.method_40092(class_7924.field_41266, class_2960.parse("can_breathe_under_water"));
}
