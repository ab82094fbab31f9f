// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.Activity.
package net.minecraft;

public class class_4168 {
	public static final class_4168 field_18594 = register("core");
	public static final class_4168 field_18595 = register("idle");
	public static final class_4168 field_22400 = register("ride");
	private final String name;

	public class_4168(String name) {
		this.name = name;
	}

	private static class_4168 register(String id) {
		return class_2378.method_10230(class_7923.field_41132, class_2960.parse(id), new class_4168(id));
	}

	@Override
	public String toString() {
		return this.name;
	}
}
