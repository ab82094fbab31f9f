// Stand-in for Minecraft 1.21.3 net.minecraft.client.model.ModelPartBuilder.
package net.minecraft;

// Cuboids and their texture coordinates only shape what is drawn, which is not rebuilt: none are kept.
public class class_5606 {
	public static class_5606 method_32108() {
		return new class_5606();
	}

	public class_5606 method_32101(int u, int v) {
		return this;
	}

	public class_5606 method_32096() {
		return this;
	}

	public class_5606 method_32106(boolean mirror) {
		return this;
	}

	public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
		return this;
	}
}
