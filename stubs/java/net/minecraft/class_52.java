// Stand-in for Minecraft 1.21.3 net.minecraft.loot.LootTable.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class class_52 {
	public static class_53 method_324() {
		return new class_53();
	}

	public static class class_53 {
		private final List<class_55.class_56> pools = new ArrayList<>();

		public class_53 method_336(class_55.class_56 pool) {
			this.pools.add(pool);
			return this;
		}

		/** The table as the game writes it; "pools" is left out when there are none. */
		public JsonObject toJson(class_2960 contextType, class_2960 randomSequence) {
			JsonObject json = new JsonObject();
			json.addProperty("type", contextType.toString());
			if (!this.pools.isEmpty()) {
				JsonArray pools = new JsonArray();
				this.pools.forEach(pool -> pools.add(pool.toJson()));
				json.add("pools", pools);
			}
			json.addProperty("random_sequence", randomSequence.toString());
			return json;
		}
	}
}
