/*
 * Drives the Nightlancer's fighting brain. A mounted boss charges a far player with the lance and
 * has its steed pound a near one, and leaves creative players alone. Its activity follows memories
 * and riding, a charge runs to a point past the target, and pound damage falls off with distance.
 * Each case gets its own world through summon, then advances with tickUntil until a condition
 * holds.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.ai.NightlancerBrain;
import com.welnoza.nightlancer.core.*;
import java.util.function.BooleanSupplier;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FightTest {
	/**
	 * The charge destination and special attack cooldown memories that several cases poll.
	 */
	static final class_4140<?> DEST = ModMemoryModuleTypes.CHARGE_TARGET, COOLDOWN = ModMemoryModuleTypes.SPECIAL_ATTACK_COOLDOWN;
	class_3218 world = new class_3218();
	class_3222 player = new class_3222(this.world);
	NightlancerEntity boss;
	class_4095<NightlancerEntity> brain;

	/**
	 * Like BossLifeTest.summon but with the player at (x, 0, 0.5); returns this so new
	 * FightTest().summon(..) can be chained.
	 */
	FightTest summon(double x) {
		this.world.timeOfDay = 14000;
		this.world.method_8649(this.player);
		this.player.setStackInHand(class_1268.field_5808, new class_1799(ModItems.NIGHTLANCER_SPAWN_EGG));
		this.player.useOnBlock(class_1268.field_5808, new class_3965(new class_2338(0, -1, 0), class_2350.UP));
		this.player.setPosition(x, 0, 0.5);
		this.boss = (NightlancerEntity) this.world.entities.stream().filter(e -> e instanceof NightlancerEntity).findFirst().get();
		this.brain = this.boss.method_18868();
		return this;
	}

	<T extends class_1297> T add(T entity, double x, double z) {
		entity.setPosition(x, 0, z);
		this.world.method_8649(entity);
		return entity;
	}

	/**
	 * The condition is checked only after each tick; true as soon as it holds, false once all
	 * ticks pass.
	 */
	boolean tickUntil(int ticks, BooleanSupplier done) {
		for (int i = 0; i < ticks; i++) {
			this.world.tick();
			if (done.getAsBoolean())
				return true;
		}
		return false;
	}

	@Test
	void chargesFarAndPoundsNearButSparesCreative() {
		// At 12.5 blocks the player is hit with LANCE damage from the boss within 200 ticks. At
		// 3.5 the hit is TRAMPLE from the steed within 100. A creative player is never hit and
		// field_22355 is never set.
		for (int d : new int[] {12, 3})
			for (boolean creative : new boolean[] {false, true}) {
				FightTest t = new FightTest().summon(d + 0.5);
				t.player.setCreative(creative);
				assertEquals(!creative, t.tickUntil(d > 5 ? 200 : 100, () -> t.player.getRecentDamageSource() != null));
				assertEquals(!creative, t.brain.method_18896(class_4140.field_22355));
				assertEquals(300, t.boss.method_6032());
				if (creative)
					continue;
				class_1282 source = t.player.getRecentDamageSource();
				assertEquals(d > 5 ? ModDamageTypes.LANCE : ModDamageTypes.TRAMPLE, ((class_6880.class_6883<?>) source.getType()).key());
				assertSame(d > 5 ? t.boss : t.boss.method_5854(), source.getAttacker());
				assertTrue(t.world.sounds.contains(d > 5 ? ModSounds.ENTITY_NIGHTLANCER_CHARGE : ModSounds.ENTITY_STRAW_STEED_GROUND_POUND));
			}
	}

	@Test
	void activityFollowsMemories() {
		summon(12.5);
		this.world.tick();
		assertTrue(this.brain.hasActivity(ModActivities.FIGHT_RIDING));
		for (boolean headless : new boolean[] {true, false}) {
			this.boss.setHeadless(headless);
			this.world.tick();
			NightlancerBrain.resetSpecialAttack(this.brain, this.boss.method_59922());
			// After a reset the boss must stay in this activity for 9 ticks when headless or 19
			// otherwise, and the cooldown must then clear within 1 or 21 ticks.
			assertFalse(tickUntil(headless ? 9 : 19, () -> !this.brain.hasActivity(class_4168.field_18595)));
			assertTrue(tickUntil(headless ? 1 : 21, () -> !this.brain.method_18896(COOLDOWN)));
			this.world.tick();
			assertTrue(this.brain.hasActivity(headless ? ModActivities.FIGHT_RIDING_HEADLESS : ModActivities.FIGHT_RIDING));
		}
		// On foot the brain switches to field_22400 on the next tick.
		this.boss.stopRiding();
		this.world.tick();
		assertTrue(this.brain.hasActivity(class_4168.field_22400));
	}

	@Test
	void chargeRunsPastTargetUntilReachedOrLost() {
		for (boolean lose : new boolean[] {false, true}) {
			FightTest t = new FightTest().summon(12.5);
			assertTrue(t.tickUntil(20, () -> t.brain.method_18896(DEST)));
			class_243 at = t.player.method_19538();
			// The destination is 8 blocks past the player along the direction from the boss,
			// rounded to a block; with the boss near the origin and the player at x 12.5, it lies
			// about 8 blocks further along +x.
			class_2338 dest = class_2338.method_49638(at.method_1019(at.method_1020(t.boss.method_19538()).method_61890().method_1029().method_1021(8)));
			assertEquals(dest, t.brain.method_18904(ModMemoryModuleTypes.CHARGE_TARGET).get());
			assertTrue(t.tickUntil(20, () -> t.brain.method_18896(class_4140.field_18445)));
			if (lose)
				t.player.setCreative(true);
			// Turning creative mid-charge ends it within 2 ticks and the mount stops short;
			// otherwise the mount reaches the destination within 100. The cooldown is set either
			// way.
			assertTrue(t.tickUntil(lose ? 2 : 100, () -> !t.brain.method_18896(DEST)));
			assertTrue(t.brain.method_18896(COOLDOWN));
			assertEquals(!lose, t.boss.method_5854().method_24515().equals(dest));
		}
	}

	@Test
	void poundFallsOffAndSparesExcluded() {
		for (float r : new float[] {5, 7}) {
			FightTest t = new FightTest().summon(2.5);
			// A headless boss pounds with radius 7 instead of 5.
			t.boss.setHeadless(r > 5);
			class_3222 spectator = t.add(new class_3222(t.world), 0.5, 2.5);
			spectator.setSpectator(true);
			class_1531 marker = t.add(new class_1531(class_1299.ARMOR_STAND, t.world), -1.5, 0.5);
			marker.setMarker(true);
			class_1531 far = t.add(new class_1531(class_1299.ARMOR_STAND, t.world), 4.5, -3.5);
			class_1309 spare = t.add(ModEntities.STRAW_STEED.method_5883(t.world, class_3730.NATURAL), -1.5, 0.5);
			assertTrue(t.tickUntil(100, () -> t.player.getRecentDamageSource() != null));
			// Damage is 2.5 × (radius − distance): radius 5 at distance 2 would leave the player
			// at 20 − 7.5 = 12.5. The spare steed takes 0.4 of that.
			double amount = r - t.boss.method_5739(t.player);
			assertEquals(20 - 2.5 * amount, t.player.method_6032(), 1e-4);
			assertTrue(t.player.getVelocity().field_1352 > 1);
			assertEquals(amount, (spare.method_6063() - spare.method_6032()) / 0.4 / 2.5, 1e-4);
			// The spectator and the marker stand get no push, the stand at (4.5, -3.5) is only hit
			// with radius 7, and the boss's own steed is never hurt.
			assertEquals(0, spectator.getVelocity().length() + marker.getVelocity().length());
			assertEquals(r > 5, far.getRecentDamageSource() != null);
			assertNull(((class_1309) t.boss.method_5854()).getRecentDamageSource());
			t.world.tick();
			assertTrue(t.brain.method_18896(COOLDOWN));
		}
	}

	@Test
	void mountSwimsUpInWater() {
		summon(100);
		this.world.method_8501(new class_2338(0, 0, 0), class_2246.WATER.method_9564());
		// Water placed at the origin must lift the mount above y 0.1 within 10 ticks.
		assertTrue(tickUntil(10, () -> this.boss.method_5854().method_23318() > 0.1));
	}
}
