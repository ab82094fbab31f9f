// Stand-in for Minecraft 1.21.3 net.minecraft.data.client.Model.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4942 {
	private final class_2960 parent;
	private final String[] requiredTextures;

	public class_4942(class_2960 parent, String... requiredTextures) {
		this.parent = parent;
		this.requiredTextures = requiredTextures;
	}

	public class_2960 method_25852(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
		JsonObject json = new JsonObject();
		json.addProperty("parent", this.parent.toString());
		JsonObject textureJson = new JsonObject();
		for (String key : this.requiredTextures) {
			class_2960 texture = textures.textures.get(key);
			if (texture == null) {
				throw new IllegalStateException("Missing texture " + key + " for model " + id);
			}
			textureJson.addProperty(key, texture.toString());
		}
		// Added even when empty, unlike the game's model, which leaves out an empty textures
		// object.
		json.add("textures", textureJson);
		modelCollector.accept(id, () -> json);
		return id;
	}
}
