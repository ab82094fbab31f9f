// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7877;

public final class FabricDataGenerator {
	// The game writes "type" and "parent" first, then the other keys in natural order.
	private static final Comparator<String> KEY_ORDER = Comparator.<String>comparingInt(key -> key.equals("type") ? 0 : key.equals("parent") ? 1 : 2)
			.thenComparing(Comparator.naturalOrder());
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registries;
	private final List<Pack> packs = new ArrayList<>();

	private FabricDataGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
		this.output = output;
		this.registries = registries;
	}

	public Pack createPack() {
		Pack pack = new Pack();
		this.packs.add(pack);
		return pack;
	}

	/** Runs a datagen entrypoint as Fabric does and writes every file under {@code outDir}. */
	public static void runEntrypoint(DataGeneratorEntrypoint entrypoint, Path outDir, String modId) {
		class_7877 registryBuilder = new class_7877();
		entrypoint.buildRegistry(registryBuilder);
		FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(modId, outDir),
				CompletableFuture.completedFuture(registryBuilder.createWrapperLookup()));
		entrypoint.onInitializeDataGenerator(generator);
		for (Pack pack : generator.packs) {
			for (class_2405 provider : pack.providers) {
				provider.generate((path, json) -> write(outDir, path, json));
			}
		}
	}

	/**
	 * Writes every file on each run, where the game's data writer keeps a hash cache and skips
	 * unchanged files.
	 */
	private static void write(Path outDir, String relativePath, JsonElement json) {
		Path file = outDir.resolve(relativePath);
		try {
			Files.createDirectories(file.getParent());
			String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json));
			Files.writeString(file, text + "\n", StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.out.println("wrote " + relativePath);
	}

	private static JsonElement sorted(JsonElement json) {
		if (json.isJsonArray()) {
			com.google.gson.JsonArray array = new com.google.gson.JsonArray();
			json.getAsJsonArray().forEach(element -> array.add(sorted(element)));
			return array;
		}
		if (!json.isJsonObject()) {
			return json;
		}
		JsonObject object = new JsonObject();
		json.getAsJsonObject().keySet().stream().sorted(KEY_ORDER)
				.forEach(key -> object.add(key, sorted(json.getAsJsonObject().get(key))));
		return object;
	}

	public final class Pack {
		private final List<class_2405> providers = new ArrayList<>();

		public <T extends class_2405> T addProvider(Factory<T> factory) {
			T provider = factory.create(FabricDataGenerator.this.output);
			this.providers.add(provider);
			return provider;
		}

		public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
			return this.addProvider(output -> factory.create(output, FabricDataGenerator.this.registries));
		}

		@FunctionalInterface
		public interface Factory<T extends class_2405> {
			T create(FabricDataOutput output);
		}

		@FunctionalInterface
		public interface RegistryDependentFactory<T extends class_2405> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
		}
	}
}
