// Stand-in for Minecraft 1.21.3 net.minecraft.entity.effect.StatusEffect.
package net.minecraft;

public class class_1291 {
	private final int color;

	public class_1291(int color) {
		this.color = color;
	}

}
