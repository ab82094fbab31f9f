// Stand-in for Minecraft 1.21.3 net.minecraft.client.model.TexturedModelData.
package net.minecraft;

public class class_5607 {
	private final class_5609 data;
	public final int textureWidth;
	public final int textureHeight;

	private class_5607(class_5609 data, int textureWidth, int textureHeight) {
		this.data = data;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
		return new class_5607(data, textureWidth, textureHeight);
	}

	public class_630 createModel() {
		// The texture size plays no part in building, unlike Minecraft.
		return this.data.method_32111().createPart();
	}
}
