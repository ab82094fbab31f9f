// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.model.ModelWithHead.
package net.minecraft;

public interface class_3882 {
	class_630 method_2838();
}
