// Stand-in for Minecraft 1.21.3 net.minecraft.world.World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

// No chunks: blocks live in a map (unset is air), the floor is y = 0; what the world sends is recorded in lists.
public class class_1937 implements class_1936 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<Map.Entry<class_1297, Byte>> statuses = new ArrayList<>();
	public final List<class_6880<class_5712>> gameEvents = new ArrayList<>();
	public final List<Integer> worldEvents = new ArrayList<>();
	public long timeOfDay;
	public class_1267 difficulty = class_1267.NORMAL;
	private long time;
	private final Map<List<Integer>, class_2680> blocks = new HashMap<>();
	private class_8109 damageSources;

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public long getTime() {
		return this.time;
	}

	public void tick() {
		this.time++;
		this.timeOfDay++;
		for (class_1297 entity : List.copyOf(this.entities)) {
			if (!this.field_9236 && !entity.isRemoved())
				entity.method_5982();
			if (!entity.isRemoved() && !entity.method_5765())
				entity.tickWithPassengers();
		}
		this.entities.removeIf(class_1297::isRemoved);
	}

	public boolean method_8649(class_1297 entity) {
		if (entity.isRemoved() || this.entities.contains(entity))
			return false;
		this.entities.add(entity);
		return true;
	}

	void onEntityRemoved(class_1297 entity) {
		this.entities.remove(entity);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : this.entities) {
			if (entityClass.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(entityClass.cast(entity)))
				found.add(entityClass.cast(entity));
		}
		return found;
	}

	private static List<Integer> key(class_2338 pos) {
		return List.of(pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	public class_2680 method_8320(class_2338 pos) {
		class_2680 state = this.blocks.get(key(pos));
		return state != null ? state : class_2246.field_10124.method_9564();
	}

	/**
	 * Always returns true; the game returns false when the state is unchanged or the position is
	 * outside the build height, and also updates neighbours.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		if (state.isAir())
			this.blocks.remove(key(pos));
		else
			this.blocks.put(key(pos), state);
		return true;
	}

	// The top of the highest solid block in the column at or below y, or the floor at 0.
	double groundBelow(double x, double y, double z) {
		double ground = 0.0;
		for (Map.Entry<List<Integer>, class_2680> e : this.blocks.entrySet()) {
			List<Integer> p = e.getKey();
			int top = p.get(1) + 1;
			if (p.get(0) == Math.floor(x) && p.get(2) == Math.floor(z) && top <= y + 1.0E-7 && top > ground && e.getValue().isSolid())
				ground = top;
		}
		return ground;
	}

	// Nothing but air or water from pos up to the build limit (y 320).
	public boolean method_22348(class_2338 pos) {
		for (Map.Entry<List<Integer>, class_2680> e : this.blocks.entrySet()) {
			List<Integer> p = e.getKey();
			if (p.get(0) == pos.method_10263() && p.get(2) == pos.method_10260() && p.get(1) >= pos.method_10264() && p.get(1) < 320
					&& !e.getValue().method_27852(class_2246.WATER))
				return false;
		}
		return true;
	}

	/**
	 * The game decides day from ambient darkness; here it is time of day mod 24000 under 13000, so
	 * 24500 gives 500 and counts as day.
	 */
	public boolean method_8530() {
		return this.timeOfDay % 24000L < 13000L;
	}

	public class_1267 method_8407() {
		return this.difficulty;
	}

	/**
	 * Built from the difficulty alone with pos ignored; the game also weighs time, moon phase and
	 * the chunk's inhabited time.
	 */
	public class_1266 method_8404(class_2338 pos) {
		return new class_1266(this.difficulty);
	}

	public class_8109 method_48963() {
		if (this.damageSources == null)
			this.damageSources = new class_8109(this);
		return this.damageSources;
	}

	public void method_8421(class_1297 entity, byte status) {
		this.statuses.add(Map.entry(entity, status));
	}

	public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		this.sounds.add(sound);
	}

	public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		this.sounds.add(sound);
	}

	// Only a client world shows particles.
	public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
	}

	public void method_20290(int eventId, class_2338 pos, int data) {
		this.worldEvents.add(eventId);
	}

	public void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
		this.gameEvents.add(event);
	}

	public void method_43275(@Nullable class_1297 entity, class_6880<class_5712> event, class_243 pos) {
		this.gameEvents.add(event);
	}
}
