// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.StrollTask.
package net.minecraft;

public final class class_4818 {
	private class_4818() {
	}

	// Walks to a random spot up to 10 blocks away along x and z.
	public static class_7894<class_1314> method_47014(float speed) {
		return new class_7894<>() {
			@Override
			public boolean trigger(class_3218 world, class_1314 entity, long time) {
				class_4095<?> brain = entity.method_18868();
				if (!brain.method_18876(class_4140.field_18445, class_4141.field_18457)) return false;
				class_5819 random = entity.method_59922();
				brain.method_18878(class_4140.field_18445, new class_4142(new class_243(entity.method_23317() + random.method_43048(21) - 10,
						entity.method_23318(), entity.method_23321() + random.method_43048(21) - 10), speed, 0));
				return true;
			}
		};
	}
}
