// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.LookAtMobTask.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_4119 {
	private class_4119() {
	}

	public static class_7894<class_1309> method_47057(class_1299<?> type, float maxDistance) {
		return method_47065(entity -> type.equals(entity.method_5864()), maxDistance);
	}

	public static class_7894<class_1309> method_47065(Predicate<class_1309> predicate, float maxDistance) {
		return new class_7894<>() {
			@Override
			public boolean trigger(class_3218 world, class_1309 entity, long time) {
				class_4095<?> brain = entity.method_18868();
				if (!brain.method_18876(class_4140.field_18446, class_4141.field_18457)) return false;
				Optional<class_1309> target = brain.method_18904(class_4140.field_18442)
						.flatMap(mobs -> mobs.findFirst(mob -> predicate.test(mob) && mob.method_5739(entity) <= maxDistance));
				target.ifPresent(mob -> brain.method_18878(class_4140.field_18446, new class_4102(mob, true)));
				return target.isPresent();
			}
		};
	}
}
