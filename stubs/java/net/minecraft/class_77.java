// Stand-in for Minecraft 1.21.3 net.minecraft.loot.entry.ItemEntry.
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class class_77 extends class_85 {
	public static class_85.class_86 method_411(class_1935 drop) {
		return new class_85.class_86() {
			@Override
			public JsonObject toJson() {
				JsonObject json = new JsonObject();
				json.addProperty("type", "minecraft:item");
				json.addProperty("name", class_7923.field_41178.getId(drop.method_8389()).toString());
				return json;
			}
		};
	}
}
