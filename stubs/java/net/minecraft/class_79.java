// Stand-in for Minecraft 1.21.3 net.minecraft.loot.entry.LootPoolEntry.
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class class_79 {
	public abstract static class class_80 {
		/**
		 * The game's builder has no toJson; it builds entries instead.
		 */
		public abstract JsonObject toJson();
	}
}
