// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.goal.GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

public class class_1355 {
	private final List<Entry> goals = new ArrayList<>();
	private boolean steered;

	public void method_6277(int priority, class_1352 goal) {
		this.goals.add(new Entry(priority, goal));
		this.goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void tick() {
		for (Entry e : this.goals) {
			if (e.running && (!e.goal.shouldContinue() || this.waits(e))) {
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

	// While a mob rider steers, goals that move, look or jump wait.
	public void setSteered(boolean steered) {
		this.steered = steered;
	}

	/**
	 * One steered flag holds back every goal with a MOVE, LOOK or JUMP control here, while the
	 * game's GoalSelector disables and enables each control on its own.
	 */
	private boolean waits(Entry e) {
		return this.steered && !EnumSet.of(class_1352.Control.TARGET).containsAll(e.goal.getControls());
	}

	private boolean blocked(Entry e) {
		if (this.waits(e))
			return true;
		for (Entry other : this.goals) {
			if (other.running && other.priority <= e.priority && !Collections.disjoint(other.goal.getControls(), e.goal.getControls()))
				return true;
		}
		return false;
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
