// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.StartRidingTask.
package net.minecraft;

public final class class_4817 {
	private class_4817() {
	}

	public static class_7893<class_1309> method_46991(float speed) {
		return class_7898.method_47224(context -> context.group(
						context.method_47235(class_4140.field_18445),
						context.method_47235(class_4140.field_18446),
						context.method_47244(class_4140.field_22356))
				.apply(context, (walkTarget, lookTarget, rideTarget) -> (world, entity, time) ->
						method_46994(context, walkTarget, lookTarget, rideTarget, speed, world, entity, time)));
	}

	// Mounts the ride target once in range, else walks to it.
	private static boolean method_46994(class_7898.class_7900<class_1309> context, class_7906<class_4142> walkTarget,
										class_7906<class_4102> lookTarget, class_7906<class_1297> rideTarget, float speed,
										class_3218 world, class_1309 entity, long time) {
		class_1297 target = context.method_47243(rideTarget);
		// Unlike the game's task, nothing here stops an entity that already rides.
		if (target.method_24516(entity, 1.0)) {
			entity.method_5804(target);
			rideTarget.method_47252();
			walkTarget.method_47252();
		} else {
			walkTarget.method_47249(new class_4142(target, speed, 1));
			lookTarget.method_47249(new class_4102(target, true));
		}
		return true;
	}
}
