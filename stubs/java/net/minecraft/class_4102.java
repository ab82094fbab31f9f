// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.EntityLookTarget.
package net.minecraft;

public class class_4102 {
	private final class_1297 entity;
	private final boolean useEyeHeight;

	public class_4102(class_1297 entity, boolean useEyeHeight) {
		this.entity = entity;
		this.useEyeHeight = useEyeHeight;
	}

	public class_243 getPos() {
		class_243 pos = this.entity.method_19538();
		return new class_243(pos.field_1352, pos.field_1351 + (this.useEyeHeight ? this.entity.method_5751() : 0), pos.field_1350);
	}
}
