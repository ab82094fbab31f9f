// Stand-in for Minecraft 1.21.3 net.minecraft.world.BlockView.
package net.minecraft;

public interface class_1922 {
	class_2680 method_8320(class_2338 pos);
}
