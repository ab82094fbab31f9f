// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.sensor.NearestLivingEntitiesSensor.
package net.minecraft;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class class_4146<T extends class_1309> extends class_4148<T> {
	// Living entities within 16 blocks, nearest first.
	@Override
	protected void method_19101(class_3218 world, T entity) {
		// The game gathers from a box 16 blocks around the bounding box, not a 16-block radius.
		List<class_1309> mobs = world.entities.stream()
				.filter(e -> e instanceof class_1309 && e != entity && e.method_5805() && e.method_5739(entity) <= 16.0F)
				.map(e -> (class_1309) e)
				.sorted(Comparator.comparingDouble(e -> e.method_5739(entity)))
				.toList();
		entity.method_18868().method_18878(class_4140.field_18441, mobs);
		entity.method_18868().method_18878(class_4140.field_18442, new class_6670(mobs));
	}

	@Override
	public Set<class_4140<?>> method_19099() {
		return Set.of(class_4140.field_18441, class_4140.field_18442);
	}
}
