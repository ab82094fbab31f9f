// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.RenderLayer.
package net.minecraft;

/**
 * Only a name and texture, with none of the game's render state.
 */
public class class_1921 {
	public final String name;
	public final class_2960 texture;

	private class_1921(String name, class_2960 texture) {
		this.name = name;
		this.texture = texture;
	}

	public static class_1921 method_23026(class_2960 texture) {
		return new class_1921("eyes", texture);
	}

	public static class_1921 entityCutoutNoCull(class_2960 texture) {
		return new class_1921("entity_cutout_no_cull", texture);
	}

	@Override
	public String toString() {
		return this.name + "[" + this.texture + "]";
	}
}
