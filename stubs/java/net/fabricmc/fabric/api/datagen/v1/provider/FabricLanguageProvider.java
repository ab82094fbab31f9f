// Stand-in for Fabric API's FabricLanguageProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricLanguageProvider implements class_2405 {
	private final FabricDataOutput dataOutput;
	private final CompletableFuture<class_7225.class_7874> registryLookup;

	protected FabricLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		this.dataOutput = dataOutput;
		this.registryLookup = registryLookup;
	}

	public abstract void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder);

	@Override
	public void generate(BiConsumer<String, JsonElement> files) {
		Map<String, String> translations = new TreeMap<>();
		this.generateTranslations(this.registryLookup.join(), (key, value) -> {
			if (translations.put(key, value) != null) {
				throw new IllegalStateException("Existing translation key found - " + key + " - Duplicate will be ignored.");
			}
		});
		JsonObject json = new JsonObject();
		translations.forEach(json::addProperty);
		// Always writes en_us, while Fabric takes a language code and names the file after it.
		files.accept("assets/" + this.dataOutput.getModId() + "/lang/en_us.json", json);
	}

	@Override
	public String method_10321() {
		return "Language (en_us)";
	}

	@FunctionalInterface
	public interface TranslationBuilder {
		void add(String translationKey, String value);

		default void add(class_1792 item, String value) {
			// Keys come from the registry id alone, so a block item gets an item. key rather than
			// the block key the game uses for it.
			this.add(key("item", class_7923.field_41178.getId(item)), value);
		}

		default void add(class_1299<?> entityType, String value) {
			this.add(key("entity", class_7923.field_41177.getId(entityType)), value);
		}

		default void add(class_6862<?> tagKey, String value) {
			this.add(key("tag." + tagKey.registry().id().path().replace('/', '.'), tagKey.id()), value);
		}

		private static String key(String prefix, class_2960 id) {
			return prefix + "." + id.namespace() + "." + id.path().replace('/', '.');
		}
	}
}
