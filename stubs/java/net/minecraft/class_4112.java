// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.MoveToTargetTask.
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import org.jetbrains.annotations.Nullable;

public class class_4112 extends class_4097<class_1308> {
	@Nullable
	private class_243 lastTarget;

	public class_4112() {
		this(150, 250);
	}

	public class_4112(int minRunTime, int maxRunTime) {
		super(Map.of(class_4140.field_18445, class_4141.field_18456), minRunTime, maxRunTime);
	}

	@Override
	protected boolean method_18919(class_3218 world, class_1308 entity) {
		return !this.reached(entity);
	}

	@Override
	protected void method_18920(class_3218 world, class_1308 entity, long time) {
		this.lastTarget = null;
		this.method_18924(world, entity, time);
	}

	@Override
	protected boolean method_18927(class_3218 world, class_1308 entity, long time) {
		return !this.reached(entity);
	}

	// Sends the navigation again only when the target moved or the last path is done.
	@Override
	protected void method_18924(class_3218 world, class_1308 entity, long time) {
		entity.method_18868().method_18904(class_4140.field_18445).ifPresent(target -> {
			class_243 pos = target.getPos();
			class_243 last = this.lastTarget;
			double dx = last == null ? 1 : pos.field_1352 - last.field_1352, dy = last == null ? 1 : pos.field_1351 - last.field_1351,
					dz = last == null ? 1 : pos.field_1350 - last.field_1350;
			if (dx * dx + dy * dy + dz * dz >= 0.25 || entity.method_5942().isIdle()) {
				this.lastTarget = pos;
				// Starts moving straight to the spot; the game's task first finds a path and keeps
				// it in the path memory, which this stub never writes.
				entity.method_5942().startMovingTo(pos.field_1352, pos.field_1351, pos.field_1350, target.getSpeed());
			}
		});
	}

	@Override
	protected void method_18926(class_3218 world, class_1308 entity, long time) {
		entity.method_5942().stop();
		entity.method_18868().method_18875(class_4140.field_18445);
	}

	// The walker (the vehicle when riding) is within the completion range, in blocks along x and z;
	// the walk target is then forgotten.
	private boolean reached(class_1308 entity) {
		Optional<class_4142> target = entity.method_18868().method_18904(class_4140.field_18445);
		if (target.isEmpty()) return true;
		class_1297 walker = entity.method_5854() != null ? entity.method_5854() : entity;
		class_243 pos = target.get().getPos();
		double distance = Math.abs(Math.floor(walker.method_23317()) - Math.floor(pos.field_1352))
				+ Math.abs(Math.floor(walker.method_23321()) - Math.floor(pos.field_1350));
		if (distance > target.get().getCompletionRange()) return false;
		entity.method_18868().method_18875(class_4140.field_18445);
		return true;
	}
}
