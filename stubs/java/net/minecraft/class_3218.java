// Stand-in for Minecraft 1.21.3 net.minecraft.server.world.ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.jetbrains.annotations.Nullable;

// Every entity is tracked by every player in the world.
public class class_3218 extends class_1937 implements class_5425 {
	public final List<Map.Entry<class_2394, Integer>> particles = new ArrayList<>();
	public final List<class_3222> players = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public boolean method_8649(class_1297 entity) {
		if (!super.method_8649(entity))
			return false;
		if (entity instanceof class_3222 player) {
			this.players.add(player);
			for (class_1297 other : List.copyOf(this.entities))
				if (other != player)
					other.method_5837(player);
		} else {
			for (class_3222 player : List.copyOf(this.players))
				entity.method_5837(player);
		}
		return true;
	}

	void onEntityRemoved(class_1297 entity) {
		super.onEntityRemoved(entity);
		if (entity instanceof class_3222 player) {
			this.players.remove(player);
			for (class_1297 other : List.copyOf(this.entities))
				other.method_5742(player);
		} else {
			for (class_3222 player : List.copyOf(this.players))
				entity.method_5742(player);
		}
	}

	@Nullable
	public class_1297 method_14190(UUID uuid) {
		for (class_1297 entity : this.entities)
			if (entity.method_5667().equals(uuid))
				return entity;
		return null;
	}

	/**
	 * Only records effect and count and returns count; the game returns how many players it sent
	 * to.
	 */
	public int method_14199(class_2394 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		this.particles.add(Map.entry(effect, count));
		return count;
	}
}
