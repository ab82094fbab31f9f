// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.StayAboveWaterTask.
package net.minecraft;

import java.util.Map;

public class class_4125<T extends class_1308> extends class_4097<T> {
	private final float chance;

	public class_4125(float chance) {
		super(Map.of());
		this.chance = chance;
	}

	@Override
	protected boolean method_18919(class_3218 world, T entity) {
		return this.method_19010(world, entity);
	}

	@Override
	protected boolean method_18927(class_3218 world, T entity, long time) {
		return this.method_19010(world, entity);
	}

	@Override
	protected void method_18920(class_3218 world, T entity, long time) {
		this.method_19012(world, entity, time);
	}

	@Override
	protected void method_18924(class_3218 world, T entity, long time) {
		this.method_19012(world, entity, time);
	}

	protected boolean method_19010(class_3218 world, class_1308 entity) {
		// Any water contact counts here; the game's task needs water above swim height, or lava.
		return entity.isTouchingWater();
	}

	protected void method_19012(class_3218 world, class_1308 entity, long time) {
		if (entity.method_59922().method_43057() < this.chance) entity.getJumpControl().setActive();
	}
}
