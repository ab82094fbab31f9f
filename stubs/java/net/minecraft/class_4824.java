// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.UpdateAttackTargetTask.
package net.minecraft;

import java.util.Optional;

public final class class_4824 {
	private class_4824() {
	}

	public static <E extends class_1308> class_7893<E> method_47119(class_10251<E> targetGetter) {
		return new class_7894<>() {
			@Override
			public boolean trigger(class_3218 world, E entity, long time) {
				class_4095<?> brain = entity.method_18868();
				if (!brain.method_18876(class_4140.field_22355, class_4141.field_18457)) return false;
				Optional<? extends class_1309> target = targetGetter.get(world, entity);
				if (target.isEmpty() || !entity.method_18395(target.get())) return false;
				// The game's task also forgets the cant-reach-walk-target memory here; this stub
				// does not.
				brain.method_18878(class_4140.field_22355, target.get());
				return true;
			}
		};
	}

	@FunctionalInterface
	public interface class_10251<E extends class_1308> {
		Optional<? extends class_1309> get(class_3218 world, E entity);
	}
}
