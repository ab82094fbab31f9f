// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.goal.Goal.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
	private final EnumSet<Control> controls = EnumSet.noneOf(Control.class);

	public abstract boolean method_6264();

	public boolean shouldContinue() {
		return this.method_6264();
	}

	public void method_6269() {
	}

	public void stop() {
	}

	public void tick() {
	}

	public void setControls(EnumSet<Control> controls) {
		this.controls.clear();
		this.controls.addAll(controls);
	}

	public EnumSet<Control> getControls() {
		return this.controls;
	}

	// Two running goals never share a control; the one with the lower priority number wins.
	public enum Control {
		MOVE, LOOK, JUMP, TARGET
	}
}
