// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.EntityRendererFactory.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T, ?> create(class_5618 ctx);

	class class_5618 {
		public class_630 method_32167(class_5601 layer) {
			return EntityModelLayerRegistry.bake(layer);
		}

		public class_776 method_43337() {
			return class_310.method_1551().getBlockRenderManager();
		}
	}
}
