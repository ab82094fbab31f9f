// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.sensor.SensorType.
package net.minecraft;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class class_4149<U extends class_4148<?>> {
	public static final class_4149<class_4148<class_1309>> field_18467 = register("nearest_players", NearestPlayersSensor::new);
	public static final class_4149<class_4148<class_1309>> field_18469 = register("hurt_by", HurtBySensor::new);
	private final Supplier<U> factory;

	public class_4149(Supplier<U> factory) {
		this.factory = factory;
	}

	private static <U extends class_4148<?>> class_4149<U> register(String id, Supplier<U> factory) {
		return class_2378.method_10230(class_7923.field_41130, class_2960.parse(id), new class_4149<>(factory));
	}

	public U create() {
		return this.factory.get();
	}

	// Players of the server world within 16 blocks, nearest first.
	private static final class NearestPlayersSensor extends class_4148<class_1309> {
		@Override
		protected void method_19101(class_3218 world, class_1309 entity) {
			List<class_1657> players = world.players.stream()
					.filter(p -> p != entity && p.method_5805() && p.method_5739(entity) <= 16.0F)
					.sorted(Comparator.comparingDouble(p -> p.method_5739(entity)))
					.map(p -> (class_1657) p)
					.toList();
			entity.method_18868().method_18878(class_4140.NEAREST_PLAYERS, players);
			// The nearest player counts as visible here; the game's sensor keeps only players the
			// mob can see.
			entity.method_18868().method_18878(class_4140.NEAREST_VISIBLE_PLAYER, players.isEmpty() ? null : players.get(0));
		}

		@Override
		public Set<class_4140<?>> method_19099() {
			return Set.of(class_4140.NEAREST_PLAYERS, class_4140.NEAREST_VISIBLE_PLAYER);
		}
	}

	// The last damage taken and its living attacker while it lives.
	private static final class HurtBySensor extends class_4148<class_1309> {
		@Override
		protected void method_19101(class_3218 world, class_1309 entity) {
			class_1309 attacker = entity.getAttacker();
			entity.method_18868().method_18878(class_4140.field_18451, entity.getRecentDamageSource());
			entity.method_18868().method_18878(class_4140.field_18452, attacker != null && attacker.method_5805() ? attacker : null);
		}

		@Override
		public Set<class_4140<?>> method_19099() {
			return Set.of(class_4140.field_18451, class_4140.field_18452);
		}
	}
}
