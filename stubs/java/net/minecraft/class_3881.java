// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.model.ModelWithArms.
package net.minecraft;

public interface class_3881 {
	void method_2803(class_1306 arm, class_4587 matrices);
}
