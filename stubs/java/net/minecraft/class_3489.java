// Stand-in for Minecraft 1.21.3 net.minecraft.registry.tag.ItemTags.
package net.minecraft;

public final class class_3489 {
	public static final class_6862<class_1792> field_42617 = class_6862.method_40092(class_7924.field_41197, class_2960.parse("breaks_decorated_pots"));
	public static final class_6862<class_1792> field_48310 = class_6862.method_40092(class_7924.field_41197, class_2960.parse("enchantable/durability"));
}
