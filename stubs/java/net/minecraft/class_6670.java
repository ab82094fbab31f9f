// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.LivingTargetCache.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class class_6670 {
	private final List<class_1309> entities;

	/**
	 * Unlike the game's, no owner sight test filters these entities.
	 */
	public class_6670(List<class_1309> entities) {
		this.entities = List.copyOf(entities);
	}

	public static class_6670 method_38971() {
		return new class_6670(List.of());
	}

	public Iterable<class_1309> method_38978(Predicate<class_1309> predicate) {
		return this.entities.stream().filter(predicate).toList();
	}

	public Optional<class_1309> findFirst(Predicate<class_1309> predicate) {
		return this.entities.stream().filter(predicate).findFirst();
	}
}
