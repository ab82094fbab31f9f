// Stand-in for Minecraft 1.21.3 net.minecraft.data.server.tag.TagProvider.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

public abstract class class_2474<T> implements class_2405 {
	protected final class_5321<? extends class_2378<T>> registryRef;
	private final CompletableFuture<class_7225.class_7874> registryLookupFuture;
	private final Map<class_6862<T>, List<String>> builders = new LinkedHashMap<>();

	protected class_2474(class_5321<? extends class_2378<T>> registryRef, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
		this.registryRef = registryRef;
		this.registryLookupFuture = registryLookupFuture;
	}

	protected abstract void method_10514(class_7225.class_7874 lookup);

	/** The value list ("ns:path" or "#ns:tag") of a tag, created empty on first use. */
	protected List<String> getTagBuilder(class_6862<T> tag) {
		return this.builders.computeIfAbsent(tag, key -> new ArrayList<>());
	}

	@Override
	public void generate(BiConsumer<String, JsonElement> files) {
		this.method_10514(this.registryLookupFuture.join());
		// Entries are written as given, with no check that referenced ids or tags exist, which the
		// game's provider does before writing.
		this.builders.forEach((tag, values) -> {
			JsonArray array = new JsonArray();
			values.forEach(array::add);
			JsonObject json = new JsonObject();
			json.add("values", array);
			files.accept("data/" + tag.id().namespace() + "/tags/" + this.registryRef.id().path() + "/" + tag.id().path() + ".json", json);
		});
	}

	@Override
	public String method_10321() {
		return "Tags for " + this.registryRef.id();
	}
}
