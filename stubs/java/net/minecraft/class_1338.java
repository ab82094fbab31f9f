// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.goal.FleeEntityGoal.
package net.minecraft;

import java.util.EnumSet;
import org.jetbrains.annotations.Nullable;

public class class_1338<T extends class_1309> extends class_1352 {
	protected final class_1314 mob;
	protected final Class<T> classToFleeFrom;
	protected final float fleeDistance;
	private final double slowSpeed;
	private final double fastSpeed;
	@Nullable
	protected T targetEntity;

	public class_1338(class_1314 mob, Class<T> classToFleeFrom, float distance, double slowSpeed, double fastSpeed) {
		this.mob = mob;
		this.classToFleeFrom = classToFleeFrom;
		this.fleeDistance = distance;
		this.slowSpeed = slowSpeed;
		this.fastSpeed = fastSpeed;
		this.setControls(EnumSet.of(class_1352.Control.MOVE));
	}

	public boolean method_6264() {
		this.targetEntity = null;
		float best = this.fleeDistance;
		for (class_1297 entity : this.mob.method_37908().entities) {
			if (entity != this.mob && this.classToFleeFrom.isInstance(entity) && entity.method_5805() && this.mob.method_5739(entity) <= best) {
				best = this.mob.method_5739(entity);
				this.targetEntity = this.classToFleeFrom.cast(entity);
			}
		}
		return this.targetEntity != null;
	}

	public boolean shouldContinue() {
		// The game continues only while its navigation is busy; here the goal lasts while the
		// threat lives within fleeDistance.
		return this.targetEntity != null && this.targetEntity.method_5805() && this.mob.method_5739(this.targetEntity) <= this.fleeDistance;
	}

	// Runs straight away from the threat.
	public void method_6269() {
		double dx = this.mob.method_23317() - this.targetEntity.method_23317();
		double dz = this.mob.method_23321() - this.targetEntity.method_23321();
		double length = Math.max(1.0E-4, Math.sqrt(dx * dx + dz * dz));
		// The game picks a reachable random spot farther away; here it is straight back.
		this.mob.method_5942().startMovingTo(this.mob.method_23317() + dx / length * this.fleeDistance, this.mob.method_23318(),
				this.mob.method_23321() + dz / length * this.fleeDistance, this.slowSpeed);
	}

	// Fast while the threat is within 7 blocks; a new flight once the last one is done.
	public void tick() {
		if (this.mob.method_5942().isIdle())
			this.method_6269();
		this.mob.method_5942().setSpeed(this.mob.method_5739(this.targetEntity) < 7.0F ? this.fastSpeed : this.slowSpeed);
	}

	public void stop() {
		this.targetEntity = null;
		this.mob.method_5942().stop();
	}
}
