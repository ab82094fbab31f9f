// Stand-in for Minecraft 1.21.3 net.minecraft.loot.LootTable.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class class_52 {
	public static class_53 method_324() {
		return new class_53();
	}

	// The stacks that data/<ns>/loot_table/<path>.json on the classpath gives: each pool's constant rolls, each roll
	// one of its item entries. No functions or conditions; a missing table or one without pools gives nothing.
	public static List<class_1799> generateLoot(class_5321<class_52> key, class_5819 random) {
		List<class_1799> stacks = new ArrayList<>();
		InputStream in = class_8109.openResource("data/" + key.id().namespace() + "/loot_table/" + key.id().path() + ".json");
		if (in == null)
			return stacks;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject table = JsonParser.parseReader(reader).getAsJsonObject();
			for (JsonElement element : table.has("pools") ? table.getAsJsonArray("pools") : new JsonArray()) {
				JsonObject pool = element.getAsJsonObject();
				JsonArray entries = pool.getAsJsonArray("entries");
				for (int roll = Math.round(pool.get("rolls").getAsFloat()); roll > 0; roll--) {
					String item = entries.get(random.method_43048(entries.size())).getAsJsonObject().get("name").getAsString();
					stacks.add(new class_1799(class_7923.field_41178.get(class_2960.parse(item))));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return stacks;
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
