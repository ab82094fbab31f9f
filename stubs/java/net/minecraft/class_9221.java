// Stand-in for Minecraft 1.21.3 net.minecraft.entity.data.DataTracked.
package net.minecraft;

public interface class_9221 {
	void method_5674(class_2940<?> data);
}
