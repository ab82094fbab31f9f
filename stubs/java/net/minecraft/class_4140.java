// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.MemoryModuleType.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;

public class class_4140<U> {
	public static final class_4140<List<class_1309>> field_18441 = register("mobs");
	public static final class_4140<class_6670> field_18442 = register("visible_mobs");
	public static final class_4140<class_4142> field_18445 = register("walk_target");
	public static final class_4140<class_4102> field_18446 = register("look_target");
	public static final class_4140<class_11> field_18449 = register("path");
	public static final class_4140<class_1282> field_18451 = register("hurt_by");
	public static final class_4140<class_1309> field_18452 = register("hurt_by_entity");
	public static final class_4140<Long> field_19293 = register("cant_reach_walk_target_since");
	public static final class_4140<class_1309> field_22355 = register("attack_target");
	public static final class_4140<class_1297> field_22356 = register("ride_target");
	public static final class_4140<Boolean> field_22475 = register("attack_cooling_down");
	public static final class_4140<class_1309> field_30243 = register("nearest_attackable");
	public static final class_4140<List<class_1657>> NEAREST_PLAYERS = register("nearest_players");
	public static final class_4140<class_1657> NEAREST_VISIBLE_PLAYER = register("nearest_visible_player");

	// Brains are not saved here, so the codec is not kept.
	public class_4140(Optional<Codec<U>> codec) {
	}

	private static <U> class_4140<U> register(String id) {
		return class_2378.method_10230(class_7923.field_41129, class_2960.parse(id), new class_4140<U>(Optional.empty()));
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41129.getId(this));
	}
}
