// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.goal.GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
	private final List<Entry> goals = new ArrayList<>();

	public void method_6277(int priority, class_1352 goal) {
		this.goals.add(new Entry(priority, goal));
		this.goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void tick() {
		for (Entry e : this.goals) {
			if (e.running && !e.goal.shouldContinue()) {
				e.running = false;
				e.goal.stop();
			}
		}
		for (Entry e : this.goals) {
			if (!e.running && !this.blocked(e) && e.goal.method_6264()) {
				for (Entry other : this.goals) {
					if (other.running && !Collections.disjoint(other.goal.getControls(), e.goal.getControls())) {
						other.running = false;
						other.goal.stop();
					}
				}
				e.running = true;
				e.goal.method_6269();
			}
		}
		for (Entry e : this.goals) {
			if (e.running)
				e.goal.tick();
		}
	}

	private boolean blocked(Entry e) {
		for (Entry other : this.goals) {
			if (other.running && other.priority <= e.priority && !Collections.disjoint(other.goal.getControls(), e.goal.getControls()))
				return true;
		}
		return false;
	}

	public List<class_1352> getGoals() {
		return this.goals.stream().map(e -> e.goal).toList();
	}

	public List<class_1352> getRunningGoals() {
		return this.goals.stream().filter(e -> e.running).map(e -> e.goal).toList();
	}

	private static final class Entry {
		final int priority;
		final class_1352 goal;
		boolean running;

		Entry(int priority, class_1352 goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
