// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.model.BakedModel.
package net.minecraft;

public interface class_1087 {
	// The model a renderer puts in a state for a held stack (no models are baked here).
	class_1087 PLACEHOLDER = new class_1087() {
	};
}
