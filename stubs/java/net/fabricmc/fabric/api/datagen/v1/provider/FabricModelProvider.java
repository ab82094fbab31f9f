// Stand-in for Fabric API's FabricModelProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
	public FabricModelProvider(FabricDataOutput output) {
	}

	public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

	public abstract void generateItemModels(class_4915 itemModelGenerator);

	@Override
	public void generate(BiConsumer<String, JsonElement> files) {
		Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
		this.generateBlockStateModels(new class_4910(models::put));
		this.generateItemModels(new class_4915(models::put));
		// Only model files are written here; Fabric API's provider also writes a blockstate file
		// for each block.
		models.forEach((id, model) -> files.accept("assets/" + id.namespace() + "/models/" + id.path() + ".json", model.get()));
	}

	@Override
	public String method_10321() {
		return "Model Definitions";
	}
}
