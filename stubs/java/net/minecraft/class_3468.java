// Stand-in for Minecraft 1.21.3 net.minecraft.stat.Stats.
package net.minecraft;

public final class class_3468 {
	public static final class_3448<class_1792> field_15372 =
			class_2378.method_10230(class_7923.STAT_TYPE, class_2960.parse("used"), new class_3448<class_1792>());
}
