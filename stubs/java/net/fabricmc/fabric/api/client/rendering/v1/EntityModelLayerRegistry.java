// Stand-in for Fabric API's EntityModelLayerRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_630;

public final class EntityModelLayerRegistry {
	private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new HashMap<>();

	private EntityModelLayerRegistry() {
	}

	public static void registerModelLayer(class_5601 modelLayer, TexturedModelDataProvider provider) {
		PROVIDERS.put(modelLayer, provider);
	}

	// The layer's part tree, freshly built from its registered model data.
	public static class_630 bake(class_5601 modelLayer) {
		TexturedModelDataProvider provider = PROVIDERS.get(modelLayer);
		if (provider == null) {
			throw new IllegalArgumentException("No model for layer " + modelLayer);
		}
		// Calls the provider on each bake; the game calls it once, when building its layer map.
		return provider.createModelData().createModel();
	}

	@FunctionalInterface
	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}
}
