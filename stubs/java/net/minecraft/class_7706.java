// Stand-in for Minecraft 1.21.3 net.minecraft.item.ItemGroups.
package net.minecraft;

public final class class_7706 {
	private static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.ofRegistry(class_2960.parse("item_group"));
	public static final class_5321<class_1761> field_40202 = class_5321.method_29179(ITEM_GROUP, class_2960.parse("combat"));
	public static final class_5321<class_1761> field_40205 = class_5321.method_29179(ITEM_GROUP, class_2960.parse("spawn_eggs"));

	/** Adds the vanilla entries of a group (only those the stand-in has items for). */
	public static void addVanillaEntries(class_5321<class_1761> group, class_1761.class_7704 entries) {
		if (group.equals(field_40202)) {
			entries.method_45421(class_1802.field_49814);
		}
	}
}
