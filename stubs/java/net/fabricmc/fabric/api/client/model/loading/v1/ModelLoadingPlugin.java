// Stand-in for Fabric API's ModelLoadingPlugin.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelLoadingPlugin {
	void onInitializeModelLoader(Context pluginContext);

	// Plugins run when registered here (there is no model reload); their models are kept in one set.
	static void register(ModelLoadingPlugin plugin) {
		plugin.onInitializeModelLoader(ids -> Collections.addAll(Context.MODELS, ids));
	}

	// Every extra model id the plugins added.
	static Set<class_2960> models() {
		return Collections.unmodifiableSet(Context.MODELS);
	}

	@FunctionalInterface
	interface Context {
		Set<class_2960> MODELS = new LinkedHashSet<>();

		void addModels(class_2960... ids);
	}
}
