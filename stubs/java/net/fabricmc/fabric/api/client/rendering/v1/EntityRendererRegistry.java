// Stand-in for Fabric API's EntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public final class EntityRendererRegistry {
	private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();

	private EntityRendererRegistry() {
	}

	public static <E extends class_1297> void register(class_1299<? extends E> entityType, class_5617<E> factory) {
		FACTORIES.put(entityType, factory);
	}

	// A new renderer for the type from its registered factory (null when none is registered).
	@SuppressWarnings("unchecked")
	public static <E extends class_1297> class_897<E, ?> create(class_1299<E> entityType) {
		class_5617<E> factory = (class_5617<E>) FACTORIES.get(entityType);
		return factory == null ? null : factory.create(new class_5617.class_5618());
	}
}
