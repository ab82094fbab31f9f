// Stand-in for Minecraft 1.21.3 net.minecraft.advancement.criterion.SummonedEntityCriterion.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2128 {
	// Every entity this criterion was triggered with, in order.
	public final List<class_1297> triggered = new ArrayList<>();

	public void method_9124(class_3222 player, class_1297 entity) {
		this.triggered.add(entity);
	}
}
