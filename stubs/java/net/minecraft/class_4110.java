// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.UpdateLookControlTask.
package net.minecraft;

import java.util.Map;

public class class_4110 extends class_4097<class_1308> {
	public class_4110(int minRunTime, int maxRunTime) {
		super(Map.of(class_4140.field_18446, class_4141.field_18456), minRunTime, maxRunTime);
	}

	@Override
	protected boolean method_18927(class_3218 world, class_1308 entity, long time) {
		// Only asks that a look target is set, unlike the game's task, which also stops once the
		// mob can no longer see it.
		return entity.method_18868().method_18896(class_4140.field_18446);
	}

	@Override
	protected void method_18920(class_3218 world, class_1308 entity, long time) {
		this.method_18924(world, entity, time);
	}

	@Override
	protected void method_18924(class_3218 world, class_1308 entity, long time) {
		entity.method_18868().method_18904(class_4140.field_18446).ifPresent(target -> {
			class_243 pos = target.getPos();
			entity.method_5988().lookAt(pos.field_1352, pos.field_1351, pos.field_1350);
		});
	}

	@Override
	protected void method_18926(class_3218 world, class_1308 entity, long time) {
		entity.method_18868().method_18875(class_4140.field_18446);
	}
}
