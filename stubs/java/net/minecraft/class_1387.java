// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.goal.HorseBondWithPlayerGoal.
package net.minecraft;

import java.util.EnumSet;

public class class_1387 extends class_1352 {
	private final class_1496 field_6602;

	public class_1387(class_1496 horse, double speed) {
		this.field_6602 = horse;
		this.setControls(EnumSet.of(class_1352.Control.MOVE));
	}

	public boolean method_6264() {
		return !this.field_6602.method_6727() && this.field_6602.method_5782();
	}

	// An untamed horse bucks its rider off, rearing and neighing angrily.
	public void tick() {
		this.field_6602.method_5772();
		this.field_6602.method_6757();
		this.field_6602.field_6970 = 10;
	}
}
