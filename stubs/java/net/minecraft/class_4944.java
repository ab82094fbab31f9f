// Stand-in for Minecraft 1.21.3 net.minecraft.data.client.TextureMap.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4944 {
	/** Texture key (such as "layer0") to texture id. */
	public final Map<String, class_2960> textures = new LinkedHashMap<>();

	public static class_4944 method_25895(class_2960 texture) {
		class_4944 map = new class_4944();
		map.textures.put("layer0", texture);
		return map;
	}

	public static class_2960 method_25863(class_1792 item, String suffix) {
		return class_4941.method_25841(item, suffix);
	}
}
