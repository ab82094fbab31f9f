// Stand-in for Minecraft 1.21.3 net.minecraft.entity.mob.ZombieEntity.
package net.minecraft;

public class class_1642 extends class_1588 {
	public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
		super(type, world);
	}

	// The game rolls reinforcement odds here; this stand-in has no reinforcements.
	protected void method_6001() {
	}
}
