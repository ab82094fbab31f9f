// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.feature.FeatureRendererContext.
package net.minecraft;

public interface class_3883<S extends class_10017, M extends class_583<S>> {
	M getModel();
}
