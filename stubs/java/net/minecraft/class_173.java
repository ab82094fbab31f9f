// Stand-in for Minecraft 1.21.3 net.minecraft.loot.context.LootContextTypes.
package net.minecraft;

public final class class_173 {
	public static final Type field_1173 = new Type(class_2960.parse("entity"));

	/** A loot context type, known by its id. */
	public record Type(class_2960 id) {
	}
}
