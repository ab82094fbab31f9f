// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.sensor.Sensor.
package net.minecraft;

import java.util.Set;

public abstract class class_4148<E extends class_1309> {
	protected abstract void method_19101(class_3218 world, E entity);

	public abstract Set<class_4140<?>> method_19099();

	// Senses on every brain tick.
	public final void tick(class_3218 world, E entity) {
		// Runs every tick, unlike the game's sensors, which sense every 20 ticks by default.
		this.method_19101(world, entity);
	}

	public static boolean method_36982(class_3218 world, class_1309 entity, class_1309 target) {
		return target != entity && target.method_5805() && entity.method_18395(target) && entity.method_5973(target.method_5864())
				&& entity.method_5739(target) <= entity.method_45325(class_5134.field_23717);
	}
}
