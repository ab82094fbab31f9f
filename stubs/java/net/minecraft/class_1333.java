// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.control.LookControl.
package net.minecraft;

public class class_1333 {
	protected final class_1308 entity;
	private double x;
	private double z;
	private boolean active;

	public class_1333(class_1308 entity) {
		this.entity = entity;
	}

	public void lookAt(double x, double y, double z) {
		this.x = x;
		this.z = z;
		this.active = true;
	}

	public void method_35111(class_1297 target) {
		this.lookAt(target.method_23317(), target.method_23318(), target.method_23321());
	}

	// Turns the mob to face the point it was last told to look at.
	public void method_6231() {
		if (!this.active)
			return;
		double dx = this.x - this.entity.method_23317();
		double dz = this.z - this.entity.method_23321();
		if (dx * dx + dz * dz > 1.0E-8)
			this.entity.setYaw((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		this.active = false;
	}
}
