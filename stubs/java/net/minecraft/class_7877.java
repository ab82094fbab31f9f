// Stand-in for Minecraft 1.21.3 net.minecraft.registry.RegistryBuilder.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_7877 {
	private final Map<class_5321<?>, class_7882<?>> bootstraps = new LinkedHashMap<>();

	public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryKey, class_7882<T> bootstrap) {
		this.bootstraps.put(registryKey, bootstrap);
		return this;
	}

	/** Runs every bootstrap and gives read access to the entries they registered. */
	public class_7225.class_7874 createWrapperLookup() {
		Map<class_5321<?>, List<class_6880.class_6883<?>>> registries = new LinkedHashMap<>();
		this.bootstraps.forEach((key, bootstrap) -> registries.put(key, bootstrapInto(bootstrap)));
		return new class_7225.class_7874() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> class_7225<T> getOrThrow(class_5321<? extends class_2378<? extends T>> registryKey) {
				List<class_6880.class_6883<T>> entries = (List<class_6880.class_6883<T>>) (List<?>) registries.get(registryKey);
				// Only bootstrapped registries are found; Minecraft's lookup also reads the base
				// registries it is given.
				if (entries == null) {
					throw new IllegalStateException("Missing registry: " + registryKey.id());
				}
				return entries::stream;
			}
		};
	}

	private static <T> List<class_6880.class_6883<?>> bootstrapInto(class_7882<T> bootstrap) {
		List<class_6880.class_6883<?>> entries = new ArrayList<>();
		// A key registered twice gives two entries; Minecraft rejects duplicates.
		bootstrap.run((key, value) -> {
			class_6880.class_6883<T> entry = new class_6880.class_6883<>(key, value);
			entries.add(entry);
			return entry;
		});
		return entries;
	}

	@FunctionalInterface
	public interface class_7882<T> {
		void run(class_7891<T> registerable);
	}
}
