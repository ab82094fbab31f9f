// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.ForgetAttackTargetTask.
package net.minecraft;

import java.util.Optional;

public final class class_4828 {
	private class_4828() {
	}

	// Forgets a target that died, was removed, or can no longer be targeted.
	public static <E extends class_1309> class_7893<E> method_47132() {
		return new class_7894<>() {
			@Override
			public boolean trigger(class_3218 world, E entity, long time) {
				class_4095<?> brain = entity.method_18868();
				Optional<class_1309> target = brain.method_18904(class_4140.field_22355);
				if (target.isEmpty()) return false;
				class_1309 t = target.get();
				if (t.method_5805() && !t.isRemoved() && entity.method_18395(t) && class_1301.field_6156.test(t)) return false;
				brain.method_18875(class_4140.field_22355);
				return true;
			}
		};
	}
}
