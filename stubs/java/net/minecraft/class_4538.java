// Stand-in for Minecraft 1.21.3 net.minecraft.world.WorldView.
package net.minecraft;

public interface class_4538 extends class_1922 {
	boolean method_22348(class_2338 pos);
}
