// Stand-in for Minecraft 1.21.3 net.minecraft.registry.tag.TagKey.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	private static final Map<String, Set<class_2960>> LOADED = new ConcurrentHashMap<>();

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	/** Whether the entry is in this tag, as the tag files on the classpath say. */
	public boolean contains(class_2960 entryId) {
		return entryId != null && load(this.registry.id().path(), this.id, new HashSet<>()).contains(entryId);
	}

	private static Set<class_2960> load(String registryPath, class_2960 tag, Set<class_2960> visiting) {
		String key = registryPath + "/" + tag;
		Set<class_2960> cached = LOADED.get(key);
		// A tag met again while it is loading adds nothing, where Minecraft reports the cycle as
		// an error.
		if (cached != null || !visiting.add(tag)) {
			return cached != null ? cached : Set.of();
		}
		Set<class_2960> values = new LinkedHashSet<>();
		String resource = "data/" + tag.namespace() + "/tags/" + registryPath + "/" + tag.path() + ".json";
		try {
			Set<String> seen = new HashSet<>();
			ClassLoader context = Thread.currentThread().getContextClassLoader();
			for (ClassLoader loader : new ClassLoader[] {context, class_6862.class.getClassLoader()}) {
				if (loader == null) {
					continue;
				}
				for (URL url : Collections.list(loader.getResources(resource))) {
					if (!seen.add(url.toString())) {
						continue;
					}
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						// The replace flag and each entry's required flag are ignored; Minecraft
						// honours both.
						for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
							String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
							if (id.startsWith("#")) {
								values.addAll(load(registryPath, class_2960.parse(id.substring(1)), visiting));
							} else {
								values.add(class_2960.parse(id));
							}
						}
					}
				}
			}
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		Set<class_2960> result = Collections.unmodifiableSet(values);
		LOADED.put(key, result);
		return result;
	}
}
