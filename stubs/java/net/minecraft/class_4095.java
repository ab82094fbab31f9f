// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.Brain.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import org.jetbrains.annotations.Nullable;

public class class_4095<E extends class_1309> {
	// Registered memories; a null value is registered but absent.
	private final Map<class_4140<?>, Memory> memories = new LinkedHashMap<>();
	private final List<class_4148<? super E>> sensors = new ArrayList<>();
	// priority -> activity -> tasks
	private final TreeMap<Integer, Map<class_4168, Set<class_7893<? super E>>>> tasks = new TreeMap<>();
	private final Map<class_4168, Set<Pair<class_4140<?>, class_4141>>> requiredMemories = new HashMap<>();
	private final Map<class_4168, Set<class_4140<?>>> forgetOnEnd = new HashMap<>();
	private Set<class_4168> coreActivities = Set.of();
	private class_4168 defaultActivity = class_4168.field_18595;
	@Nullable
	private class_4168 activity;
	@Nullable
	private class_3218 world;
	@Nullable
	private E entity;

	private static final class Memory {
		final Object value;
		long ttl;

		Memory(Object value, long ttl) {
			this.value = value;
			this.ttl = ttl;
		}
	}

	public class_4095(Collection<? extends class_4140<?>> memoryTypes, Collection<? extends class_4149<? extends class_4148<? super E>>> sensorTypes) {
		memoryTypes.forEach(type -> this.memories.put(type, null));
		for (class_4149<? extends class_4148<? super E>> type : sensorTypes) {
			class_4148<? super E> sensor = type.create();
			this.sensors.add(sensor);
			sensor.method_19099().forEach(memory -> this.memories.putIfAbsent(memory, null));
		}
	}

	public static <E extends class_1309> class_5303<E> method_28311(Collection<? extends class_4140<?>> memoryTypes,
																  Collection<? extends class_4149<? extends class_4148<? super E>>> sensorTypes) {
		return new class_5303<>(memoryTypes, sensorTypes);
	}

	public <U> Optional<U> method_18904(class_4140<U> type) {
		Memory memory = this.memories.get(type);
		@SuppressWarnings("unchecked")
		U value = memory == null ? null : (U) memory.value;
		return Optional.ofNullable(value);
	}

	public boolean method_18896(class_4140<?> type) {
		return this.memories.get(type) != null;
	}

	public boolean method_18876(class_4140<?> type, class_4141 state) {
		if (!this.memories.containsKey(type)) return false;
		return switch (state) {
			case field_18456 -> this.memories.get(type) != null;
			case field_18457 -> this.memories.get(type) == null;
			case field_18458 -> true;
		};
	}

	public <U> void method_18878(class_4140<U> type, @Nullable U value) {
		this.remember(type, value, Long.MAX_VALUE);
	}

	public <U> void method_24525(class_4140<U> type, U value, long expiry) {
		this.remember(type, value, expiry);
	}

	public void method_18875(class_4140<?> type) {
		this.remember(type, null, 0);
	}

	private void remember(class_4140<?> type, @Nullable Object value, long ttl) {
		if (this.memories.containsKey(type)) this.memories.put(type, value == null ? null : new Memory(value, ttl));
	}

	// Generic so that a raw task (a mod's "new Task(...)") is accepted as in the game.
	public <T extends class_7893<? super E>> void method_18882(class_4168 activity, int begin, ImmutableList<T> tasks) {
		this.setTaskList(activity, indexed(begin, tasks), Set.of(), Set.of());
	}

	// The memory must be present for the activity, and is forgotten when it ends.
	public <T extends class_7893<? super E>> void method_24527(class_4168 activity, int begin, ImmutableList<T> tasks, class_4140<?> memory) {
		this.setTaskList(activity, indexed(begin, tasks), Set.of(Pair.<class_4140<?>, class_4141>of(memory, class_4141.field_18456)), Set.of(memory));
	}

	public void method_24529(class_4168 activity, ImmutableList<? extends Pair<Integer, ? extends class_7893<? super E>>> tasks,
							 Set<Pair<class_4140<?>, class_4141>> requiredMemories) {
		this.setTaskList(activity, tasks, requiredMemories, Set.of());
	}

	private List<Pair<Integer, class_7893<? super E>>> indexed(int begin, List<? extends class_7893<? super E>> tasks) {
		List<Pair<Integer, class_7893<? super E>>> list = new ArrayList<>();
		for (class_7893<? super E> task : tasks) list.add(Pair.of(begin++, task));
		return list;
	}

	private void setTaskList(class_4168 activity, List<? extends Pair<Integer, ? extends class_7893<? super E>>> tasks,
							 Set<Pair<class_4140<?>, class_4141>> requiredMemories, Set<class_4140<?>> forgetOnEnd) {
		this.requiredMemories.put(activity, requiredMemories);
		// The game keeps an earlier forget set when the new one is empty; here it is replaced.
		this.forgetOnEnd.put(activity, forgetOnEnd);
		for (Pair<Integer, ? extends class_7893<? super E>> pair : tasks) {
			this.tasks.computeIfAbsent(pair.getFirst(), p -> new LinkedHashMap<>())
					.computeIfAbsent(activity, a -> new LinkedHashSet<>()).add(pair.getSecond());
		}
	}

	public void method_18890(Set<class_4168> coreActivities) {
		this.coreActivities = coreActivities;
	}

	public void method_18897(class_4168 activity) {
		this.defaultActivity = activity;
	}

	public void method_24536() {
		this.switchTo(this.defaultActivity);
	}

	// Switches to the first activity whose required memory states all hold.
	public void method_24531(List<class_4168> activities) {
		for (class_4168 activity : activities) {
			Set<Pair<class_4140<?>, class_4141>> required = this.requiredMemories.get(activity);
			if (required != null && required.stream().allMatch(p -> this.method_18876(p.getFirst(), p.getSecond()))) {
				this.switchTo(activity);
				return;
			}
		}
	}

	// The tasks of the activity that ends are stopped and its memories to forget are forgotten.
	private void switchTo(class_4168 activity) {
		class_4168 old = this.activity;
		if (old == activity) return;
		this.activity = activity;
		// The game stops no tasks on a switch and forgets the listed memories of every core
		// activity too; here only a non-core old activity's running tasks are stopped, and only
		// once a tick has set the world.
		if (old == null || this.coreActivities.contains(old)) return;
		if (this.world != null) {
			for (Map<class_4168, Set<class_7893<? super E>>> byActivity : this.tasks.values()) {
				for (class_7893<? super E> task : byActivity.getOrDefault(old, Set.of())) {
					if (task.isRunning()) task.stop(this.world, this.entity, this.world.getTime());
				}
			}
		}
		this.forgetOnEnd.getOrDefault(old, Set.of()).forEach(this::method_18875);
	}

	public boolean hasActivity(class_4168 activity) {
		return activity == this.activity || this.coreActivities.contains(activity);
	}

	// Memories tick down, sensors sense, tasks of the core and current activities start by
	// priority, then every running task ticks.
	public void method_19542(class_3218 world, E entity) {
		this.world = world;
		this.entity = entity;
		for (Map.Entry<class_4140<?>, Memory> entry : this.memories.entrySet()) {
			Memory memory = entry.getValue();
			if (memory != null && memory.ttl != Long.MAX_VALUE && --memory.ttl <= 0) entry.setValue(null);
		}
		for (class_4148<? super E> sensor : this.sensors) sensor.tick(world, entity);
		long time = world.getTime();
		List<class_7893<? super E>> all = new ArrayList<>();
		for (Map<class_4168, Set<class_7893<? super E>>> byActivity : this.tasks.values()) {
			for (Map.Entry<class_4168, Set<class_7893<? super E>>> entry : byActivity.entrySet()) {
				all.addAll(entry.getValue());
				if (!this.hasActivity(entry.getKey())) continue;
				for (class_7893<? super E> task : entry.getValue()) {
					if (!task.isRunning()) task.tryStarting(world, entity, time);
				}
			}
		}
		for (class_7893<? super E> task : all) {
			if (task.isRunning()) task.tick(world, entity, time);
		}
	}

	public static final class class_5303<E extends class_1309> {
		private final Collection<? extends class_4140<?>> memoryTypes;
		private final Collection<? extends class_4149<? extends class_4148<? super E>>> sensorTypes;

		private class_5303(Collection<? extends class_4140<?>> memoryTypes, Collection<? extends class_4149<? extends class_4148<? super E>>> sensorTypes) {
			this.memoryTypes = memoryTypes;
			this.sensorTypes = sensorTypes;
		}

		/**
		 * dynamic is ignored, so no saved memories are restored; the game reads them from it.
		 */
		public class_4095<E> method_28335(Dynamic<?> dynamic) {
			return new class_4095<>(this.memoryTypes, this.sensorTypes);
		}
	}
}
