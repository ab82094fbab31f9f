// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.goal.SwimGoal.
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
	private final class_1308 mob;

	public class_1347(class_1308 mob) {
		this.mob = mob;
		this.setControls(EnumSet.of(class_1352.Control.JUMP));
		mob.method_5942().method_6354(true);
	}

	public boolean method_6264() {
		return this.mob.isTouchingWater();
	}

	public void tick() {
		// Jumps every tick here; the game jumps on about four ticks in five.
		this.mob.getJumpControl().setActive();
	}
}
