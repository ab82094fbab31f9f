// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.control.JumpControl.
package net.minecraft;

public class class_1334 {
	protected final class_1308 entity;
	private boolean active;

	public class_1334(class_1308 entity) {
		this.entity = entity;
	}

	public void setActive() {
		this.active = true;
	}

	public void method_6234() {
		// Jumps directly here; the game only sets the mob's jumping flag.
		if (this.active && (this.entity.method_24828() || this.entity.isTouchingWater()))
			this.entity.method_6043();
		this.active = false;
	}
}
