// Stand-in for Minecraft 1.21.3 net.minecraft.loot.LootPool.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class class_55 {
	public static class_56 method_347() {
		return new class_56();
	}

	public static class class_56 {
		private final List<class_79.class_80> entries = new ArrayList<>();
		private class_5658 rolls = class_44.method_32448(1.0F);

		public class_56 method_351(class_79.class_80 entry) {
			this.entries.add(entry);
			return this;
		}

		public class_56 method_352(class_5658 rolls) {
			this.rolls = rolls;
			return this;
		}

		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.add("rolls", this.rolls.toJson());
			JsonArray entries = new JsonArray();
			this.entries.forEach(entry -> entries.add(entry.toJson()));
			json.add("entries", entries);
			// Bonus rolls are fixed at 0 here; Minecraft's builder lets them be set.
			json.add("bonus_rolls", class_44.method_32448(0.0F).toJson());
			return json;
		}
	}
}
