// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.MultiTickTask.
package net.minecraft;

import java.util.Map;

public abstract class class_4097<E extends class_1309> implements class_7893<E> {
	private final Map<class_4140<?>, class_4141> requiredMemoryStates;
	private final int minRunTime;
	private final int maxRunTime;
	private boolean running;
	private long endTime;

	public class_4097(Map<class_4140<?>, class_4141> requiredMemoryStates) {
		this(requiredMemoryStates, 60);
	}

	public class_4097(Map<class_4140<?>, class_4141> requiredMemoryStates, int runTime) {
		this(requiredMemoryStates, runTime, runTime);
	}

	public class_4097(Map<class_4140<?>, class_4141> requiredMemoryStates, int minRunTime, int maxRunTime) {
		this.requiredMemoryStates = requiredMemoryStates;
		this.minRunTime = minRunTime;
		this.maxRunTime = maxRunTime;
	}

	@Override
	public boolean isRunning() {
		return this.running;
	}

	@Override
	public final boolean tryStarting(class_3218 world, E entity, long time) {
		for (Map.Entry<class_4140<?>, class_4141> entry : this.requiredMemoryStates.entrySet()) {
			if (!entity.method_18868().method_18876(entry.getKey(), entry.getValue())) return false;
		}
		if (!this.method_18919(world, entity)) return false;
		this.running = true;
		// Draws from the entity's random; the game draws the run time from the world's random.
		this.endTime = time + this.minRunTime + entity.method_59922().method_43048(this.maxRunTime - this.minRunTime + 1);
		this.method_18920(world, entity, time);
		return true;
	}

	@Override
	public final void tick(class_3218 world, E entity, long time) {
		if (time <= this.endTime && this.method_18927(world, entity, time)) {
			this.method_18924(world, entity, time);
		} else {
			this.stop(world, entity, time);
		}
	}

	@Override
	public final void stop(class_3218 world, E entity, long time) {
		this.running = false;
		this.method_18926(world, entity, time);
	}

	protected boolean method_18919(class_3218 world, E entity) {
		return true;
	}

	protected void method_18920(class_3218 world, E entity, long time) {
	}

	protected void method_18924(class_3218 world, E entity, long time) {
	}

	protected void method_18926(class_3218 world, E entity, long time) {
	}

	protected boolean method_18927(class_3218 world, E entity, long time) {
		return false;
	}
}
