// Stand-in for Minecraft 1.21.3 net.minecraft.client.model.ModelPartData.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
	private final class_5603 transform;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(class_5603 transform) {
		this.transform = transform;
	}

	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(transform);
		// Re-adding a name drops the old part's children; Minecraft carries them over.
		this.children.put(name, child);
		return child;
	}

	public class_630 createPart() {
		Map<String, class_630> parts = new LinkedHashMap<>();
		this.children.forEach((name, child) -> parts.put(name, child.createPart()));
		return new class_630(parts, this.transform);
	}
}
