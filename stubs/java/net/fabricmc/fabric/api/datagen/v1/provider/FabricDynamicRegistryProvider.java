// Stand-in for Fabric API's FabricDynamicRegistryProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_8110;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registriesFuture;

	public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void configure(class_7225.class_7874 registries, Entries entries);

	@Override
	public void generate(BiConsumer<String, JsonElement> files) {
		class_7225.class_7874 registries = this.registriesFuture.join();
		Entries entries = new Entries(registries, this.output.getModId());
		this.configure(registries, entries);
		for (class_6880.class_6883<?> entry : entries.added) {
			class_5321<?> key = entry.key();
			files.accept("data/" + key.id().namespace() + "/" + key.registryId().path() + "/" + key.id().path() + ".json", toJson(entry.comp_349()));
		}
	}

	// Each dynamic registry value the mod exports, as the game's codec writes it.
	private static JsonElement toJson(Object value) {
		// Handles only one value type and throws for any other, where Fabric encodes each entry
		// with its registry's codec.
		if (value instanceof class_8110 type) {
			return type.toJson();
		}
		throw new UnsupportedOperationException("No JSON form for " + value);
	}

	public static final class Entries {
		private final class_7225.class_7874 registries;
		private final String modId;
		private final List<class_6880.class_6883<?>> added = new ArrayList<>();

		private Entries(class_7225.class_7874 registries, String modId) {
			this.registries = registries;
			this.modId = modId;
		}

		public <T> class_7225<T> getLookup(class_5321<? extends class_2378<T>> registryKey) {
			return this.registries.getOrThrow(registryKey);
		}

		/** Adds every entry of the mod's own namespace. */
		public <T> void addAll(class_7225<T> registry) {
			registry.streamEntries().filter(entry -> entry.key().id().namespace().equals(this.modId)).forEach(this.added::add);
		}
	}
}
