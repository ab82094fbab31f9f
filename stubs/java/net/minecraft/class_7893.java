// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.Task.
package net.minecraft;

public interface class_7893<E extends class_1309> {
	boolean isRunning();

	boolean tryStarting(class_3218 world, E entity, long time);

	void tick(class_3218 world, E entity, long time);

	void stop(class_3218 world, E entity, long time);
}
