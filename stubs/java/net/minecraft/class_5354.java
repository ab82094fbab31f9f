// Stand-in for Minecraft 1.21.3 net.minecraft.entity.mob.Angerable.
package net.minecraft;

public interface class_5354 {
	boolean method_18395(class_1309 target);
}
