// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.WaitTask.
package net.minecraft;

public class class_4101 implements class_7893<class_1309> {
	private final int minRunTime;
	private final int maxRunTime;
	private boolean running;
	private long endTime;

	public class_4101(int minRunTime, int maxRunTime) {
		this.minRunTime = minRunTime;
		this.maxRunTime = maxRunTime;
	}

	@Override
	public boolean isRunning() {
		return this.running;
	}

	@Override
	public boolean tryStarting(class_3218 world, class_1309 entity, long time) {
		this.running = true;
		// Uses the entity's random; the game draws the wait from the world's random.
		this.endTime = time + this.minRunTime + entity.method_59922().method_43048(this.maxRunTime - this.minRunTime + 1);
		return true;
	}

	@Override
	public void tick(class_3218 world, class_1309 entity, long time) {
		if (time > this.endTime) this.running = false;
	}

	@Override
	public void stop(class_3218 world, class_1309 entity, long time) {
		this.running = false;
	}
}
