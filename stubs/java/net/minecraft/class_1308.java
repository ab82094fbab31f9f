// Stand-in for Minecraft 1.21.3 net.minecraft.entity.mob.MobEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public abstract class class_1308 extends class_1309 implements class_9817, class_9460 {
	protected int field_6191;
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 targetSelector = new class_1355();
	protected class_1335 field_6207;
	protected class_1333 field_6206;
	protected class_1334 field_6204;
	private final class_1330 bodyControl;
	protected class_1408 navigation;
	@Nullable
	private class_1309 target;
	private final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6207 = new class_1335(this);
		this.field_6206 = new class_1333(this);
		this.field_6204 = new class_1334(this);
		this.bodyControl = this.method_5963();
		this.navigation = this.createNavigation(world);
		this.method_5959();
	}

	public static class_5132.class_5133 createMobAttributes() {
		return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
	}

	protected class_1408 createNavigation(class_1937 world) {
		return new class_1408(this);
	}

	protected class_1330 method_5963() {
		return new class_1330(this);
	}

	protected void method_5959() {
	}

	public class_1408 method_5942() {
		return this.navigation;
	}

	public class_1333 method_5988() {
		return this.field_6206;
	}

	public class_1335 getMoveControl() {
		return this.field_6207;
	}

	public class_1334 getJumpControl() {
		return this.field_6204;
	}

	@Nullable
	public class_1309 getTarget() {
		return this.target;
	}

	public void setTarget(@Nullable class_1309 target) {
		this.target = target;
	}

	protected void tickAi() {
		this.field_6201.setSteered(this.method_5642() instanceof class_1308);
		// A full goal update every tick; the game runs a full update only on alternate ticks and
		// just ticks the running goals in between.
		this.field_6201.tick();
		this.targetSelector.tick();
		this.navigation.tick();
		if (this.method_37908() instanceof class_3218 world)
			this.method_5958(world);
		this.method_18409();
		this.field_6207.method_6240();
		this.field_6206.method_6231();
		this.field_6204.method_6234();
		this.bodyControl.method_6224();
	}

	protected void method_5958(class_3218 world) {
	}

	protected void method_18409() {
	}

	// Each tick the chance of an ambient sound grows, as in the game: 1 in 1000 per tick past the delay.
	public void method_5670() {
		super.method_5670();
		if (this.method_5805() && this.field_5974.method_43048(1000) < this.field_6191++) {
			this.field_6191 = -this.method_5970();
			this.method_5966();
		}
	}

	public void method_5966() {
		this.method_56078(this.method_5994());
	}

	public int method_5970() {
		return 80;
	}

	@Nullable
	protected class_3414 method_5994() {
		return null;
	}

	// Only the peaceful rule: there are no chunks or far-away players to despawn by.
	public void method_5982() {
		if (this instanceof class_1588 && this.method_37908().method_8407() == class_1267.field_5801)
			this.method_31472();
		else
			this.field_6278 = 0;
	}

	@Nullable
	public class_1309 method_5642() {
		List<class_1297> passengers = this.getPassengerList();
		return !passengers.isEmpty() && passengers.get(0) instanceof class_1308 mob ? mob : null;
	}

	public class_1269 onInteract(class_1657 player, class_1268 hand) {
		// Goes straight to method_5992 when alive; the game first tries item interactions such as
		// spawn eggs.
		return this.method_5805() ? this.method_5992(player, hand) : class_1269.PASS;
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.PASS;
	}

	@Nullable
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
		// Returns the data untouched; the game also rolls left-handedness and a random
		// follow-range bonus.
		return entityData;
	}

	protected void method_5964(class_5819 random, class_1266 difficulty) {
	}

	public void method_5946(class_1304 slot, float dropChance) {
		this.dropChances.put(slot, dropChance);
	}

	// The reach box: the mob's own box, or its vehicle's when riding, grown by 0.8.
	public boolean method_42150(class_1309 target) {
		// The game grows the box only horizontally and, when riding, joins the mob's box with its
		// vehicle's instead of using the vehicle's alone.
		class_1297 body = this.method_5854() != null ? this.method_5854() : this;
		return body.method_5829().method_1014(0.8).intersects(target.method_5829());
	}
}
