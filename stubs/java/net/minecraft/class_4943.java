// Stand-in for Minecraft 1.21.3 net.minecraft.data.client.Models.
package net.minecraft;

public final class class_4943 {
	public static final class_4942 field_22939 = new class_4942(class_2960.parse("item/handheld"), "layer0");
}
