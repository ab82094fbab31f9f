// Stand-in for Fabric API's SimpleFabricLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_173;
import net.minecraft.class_2405;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7791;

public abstract class SimpleFabricLootTableProvider implements class_2405, class_7791 {
	private final class_173.Type lootContextType;

	/**
	 * The output and the registry lookup are ignored here; Fabric API's provider waits for the
	 * lookup before it builds any table.
	 */
	public SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup, class_173.Type lootContextType) {
		this.lootContextType = lootContextType;
	}

	@Override
	public void generate(BiConsumer<String, JsonElement> files) {
		Map<class_5321<class_52>, class_52.class_53> tables = new LinkedHashMap<>();
		this.method_10399(tables::put);
		tables.forEach((key, table) -> files.accept("data/" + key.id().namespace() + "/loot_table/" + key.id().path() + ".json",
				table.toJson(this.lootContextType.id(), key.id())));
	}

	@Override
	public String method_10321() {
		return "Simple Fabric Loot Tables (" + this.lootContextType.id() + ")";
	}
}
