// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.RandomTask.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import org.jetbrains.annotations.Nullable;

// Picks one subtask by weight each time it is tried and runs it.
public class class_4118<E extends class_1309> implements class_7893<E> {
	private final List<Pair<? extends class_7893<? super E>, Integer>> tasks;
	@Nullable
	private class_7893<? super E> current;

	public class_4118(List<Pair<? extends class_7893<? super E>, Integer>> tasks) {
		this.tasks = tasks;
	}

	@Override
	public boolean isRunning() {
		return this.current != null && this.current.isRunning();
	}

	@Override
	public boolean tryStarting(class_3218 world, E entity, long time) {
		int roll = entity.method_59922().method_43048(this.tasks.stream().mapToInt(Pair::getSecond).sum());
		for (Pair<? extends class_7893<? super E>, Integer> pair : this.tasks) {
			roll -= pair.getSecond();
			if (roll < 0) {
				this.current = pair.getFirst();
				// Only the drawn subtask is tried, unlike the game, which orders all subtasks by
				// weight and tries each until one starts.
				return this.current.tryStarting(world, entity, time);
			}
		}
		return false;
	}

	@Override
	public void tick(class_3218 world, E entity, long time) {
		if (this.isRunning()) this.current.tick(world, entity, time);
	}

	@Override
	public void stop(class_3218 world, E entity, long time) {
		if (this.isRunning()) this.current.stop(world, entity, time);
	}
}
