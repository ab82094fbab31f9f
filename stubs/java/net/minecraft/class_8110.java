// Stand-in for Minecraft 1.21.3 net.minecraft.entity.damage.DamageType.
package net.minecraft;

import com.google.gson.JsonObject;

// scaling is the game's DamageScaling by its JSON name ("when_caused_by_living_non_player" by default).
public record class_8110(String msgId, String scaling, float exhaustion) {
	public class_8110(String msgId, float exhaustion) {
		this(msgId, "when_caused_by_living_non_player", exhaustion);
	}

	// The damage_type JSON of the game's data packs.
	public static class_8110 fromJson(JsonObject json) {
		return new class_8110(json.get("message_id").getAsString(),
				json.has("scaling") ? json.get("scaling").getAsString() : "when_caused_by_living_non_player",
				json.get("exhaustion").getAsFloat());
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("exhaustion", this.exhaustion);
		json.addProperty("message_id", this.msgId);
		json.addProperty("scaling", this.scaling);
		return json;
	}
}
