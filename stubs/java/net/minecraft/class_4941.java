// Stand-in for Minecraft 1.21.3 net.minecraft.data.client.ModelIds.
package net.minecraft;

public final class class_4941 {
	public static class_2960 getItemModelId(class_1792 item) {
		return method_25841(item, "");
	}

	public static class_2960 method_25841(class_1792 item, String suffix) {
		class_2960 id = class_7923.field_41178.getId(item);
		return class_2960.method_60655(id.namespace(), "item/" + id.path() + suffix);
	}

	public static class_2960 method_25845(String name) {
		return class_2960.method_60655("minecraft", "item/" + name);
	}
}
