// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.SingleTickTask.
package net.minecraft;

// Runs its whole work in the tick it starts, so it is never left running.
public abstract class class_7894<E extends class_1309> implements class_7893<E> {
	public abstract boolean trigger(class_3218 world, E entity, long time);

	@Override
	public boolean isRunning() {
		return false;
	}

	@Override
	public boolean tryStarting(class_3218 world, E entity, long time) {
		return this.trigger(world, entity, time);
	}

	@Override
	public void tick(class_3218 world, E entity, long time) {
	}

	@Override
	public void stop(class_3218 world, E entity, long time) {
	}
}
