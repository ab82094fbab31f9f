// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.control.MoveControl.
package net.minecraft;

public class class_1335 {
	protected final class_1308 entity;
	private double targetX;
	private double targetZ;
	private double speed;
	// 0 idle, 1 asked to move this tick, 2 moved last tick (stops unless asked again)
	private int state;

	public class_1335(class_1308 entity) {
		this.entity = entity;
	}

	public void moveTo(double x, double y, double z, double speed) {
		this.targetX = x;
		this.targetZ = z;
		this.speed = speed;
		this.state = 1;
	}

	public void method_6240() {
		if (this.state == 0)
			return;
		class_243 velocity = this.entity.getVelocity();
		if (this.state == 2) {
			this.entity.setVelocity(new class_243(0.0, velocity.field_1351, 0.0));
			this.state = 0;
			return;
		}
		double dx = this.targetX - this.entity.method_23317();
		double dz = this.targetZ - this.entity.method_23321();
		double distance = Math.sqrt(dx * dx + dz * dz);
		double step = this.speed * this.entity.method_45325(class_5134.field_23719);
		if (distance > step) {
			dx = dx / distance * step;
			dz = dz / distance * step;
		}
		// Velocity is set straight toward the target here; the game's control sets movement speed
		// and yaw instead and may trigger a jump.
		this.entity.setVelocity(new class_243(dx, velocity.field_1351, dz));
		if (distance > 1.0E-4)
			this.entity.setYaw((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		this.state = 2;
	}
}
