/*
 * Checks how a Nightlancer looks after Straw Steeds: a hurt steed goes dormant, the Nightlancer
 * repairs dormant steeds in range, mounts free steeds in range, and its own steed comes to it.
 * Each instance owns a night world holding one Nightlancer, and helpers add steeds along x,
 * optionally hurt them, and tick. Range edges are compared through a second instance so the two
 * setups can't affect each other.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModMemoryModuleTypes;
import com.welnoza.nightlancer.core.ModSounds;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RepairTest {
	class_3218 world = new class_3218();
	NightlancerEntity lancer = ModEntities.NIGHTLANCER.method_5883(this.world, class_3730.COMMAND);

	RepairTest() {
		this.world.timeOfDay = 18000;
		this.world.method_8649(this.lancer);
	}

	StrawSteedEntity steed(double x, boolean dormant) {
		StrawSteedEntity steed = ModEntities.STRAW_STEED.method_5883(this.world, class_3730.COMMAND);
		steed.setPosition(x, 0, 0);
		this.world.method_8649(steed);
		if (dormant)
			hurt(steed);
		return steed;
	}

	/**
	 * Spawn initialization mounts the Nightlancer on a new steed, which is returned.
	 */
	StrawSteedEntity summon() {
		this.lancer.method_5943(this.world, this.world.method_8404(this.lancer.method_24515()), class_3730.COMMAND, null);
		return (StrawSteedEntity) this.lancer.method_5854();
	}

	/**
	 * 100 damage turns a 40-health steed dormant at 20 instead of killing it.
	 */
	void hurt(StrawSteedEntity steed) {
		steed.method_64397(this.world, this.world.method_48963().generic(), 100);
	}

	void tick(int n) {
		for (int i = 0; i < n; i++)
			this.world.tick();
	}

	<T> T memory(class_4140<T> type) {
		return this.lancer.method_18868().method_18904(type).orElse(null);
	}

	/**
	 * One cast sound per repair.
	 */
	long casts() {
		return this.world.sounds.stream().filter(ModSounds.ENTITY_NIGHTLANCER_CAST_SPELL::equals).count();
	}

	@Test
	void steedFallsIsRepairedAndRiddenAgain() {
		StrawSteedEntity steed = summon();
		hurt(steed);
		assertTrue(steed.isDormant());
		assertEquals(20, steed.method_6032());
		assertNull(this.lancer.method_5854());
		// Within 200 ticks the steed is rebuilt to 40 and ridden again, with exactly one cast.
		tick(200);
		assertFalse(steed.isDormant());
		assertEquals(40, steed.method_6032());
		assertSame(steed, this.lancer.method_5854());
		assertEquals(1, casts());
		assertTrue(this.world.sounds.contains(ModSounds.ENTITY_STRAW_STEED_RECONSTRUCT));
	}

	@Test
	void sensorPicksFirstFreeMountAndDormantSteedBeforeIt() {
		// The steed at 7 is tamed and ridden by a zombie, so 8 is the first free mount; the
		// dormant steed at 6 is the repair target only while it is nearer than that mount.
		StrawSteedEntity dormant = steed(6, true), taken = steed(7, false), free = steed(8, false);
		taken.method_6766(true);
		class_1642 zombie = class_1299.ZOMBIE.method_5883(this.world, class_3730.COMMAND);
		assertTrue(zombie.method_5804(taken));
		this.world.method_8649(zombie);
		tick(1);
		assertSame(free, memory(class_4140.field_22356));
		assertSame(dormant, memory(ModMemoryModuleTypes.REPAIR_TARGET));
		dormant.setPosition(9, 0, 0);
		tick(1);
		assertSame(free, memory(class_4140.field_22356));
		assertNull(memory(ModMemoryModuleTypes.REPAIR_TARGET));
		assertNull(memory(ModMemoryModuleTypes.IS_RIDING));
		// Once mounted, IS_RIDING is set and the mount memory cleared.
		assertTrue(this.lancer.method_5804(free));
		tick(1);
		assertNotNull(memory(ModMemoryModuleTypes.IS_RIDING));
		assertNull(memory(class_4140.field_22356));
	}

	@Test
	void repairsWithinFiveBlocksThenSteedWakesInvulnerable() {
		RepairTest other = new RepairTest();
		// Only the steed at 4.9 is repaired within 2 ticks; repair sends status 27 and aims
		// field_18445 at the steed.
		StrawSteedEntity near = steed(4.9, true), far = other.steed(5, true);
		tick(2);
		other.tick(2);
		assertEquals(20, far.method_6032());
		assertEquals(0, other.casts());
		assertEquals(40, near.method_6032());
		assertTrue(this.world.statuses.contains(Map.entry(this.lancer, (byte) 27)));
		assertNotNull(memory(ModMemoryModuleTypes.IS_REPAIRING));
		assertEquals(near.method_19538(), memory(class_4140.field_18445).getPos());
		assertNotNull(memory(class_4140.field_18446));
		// The steed stays dormant for 58 more ticks and wakes on the next, 61 in all, then takes
		// no damage from a 100-point hit.
		tick(58);
		assertTrue(near.isDormant());
		tick(1);
		assertFalse(near.isDormant());
		assertEquals(1, casts());
		hurt(near);
		assertEquals(40, near.method_6032());
	}

	@Test
	void mountsWithinThreeBlocksAndSteedComesToOwner() {
		RepairTest other = new RepairTest();
		// 2.9 blocks is close enough to mount and 3 is not, though the walk memory then points at
		// the far steed.
		StrawSteedEntity near = steed(2.9, false), far = other.steed(3, false);
		tick(2);
		other.tick(2);
		assertSame(near, this.lancer.method_5854());
		assertNull(other.lancer.method_5854());
		assertEquals(far.method_19538(), other.memory(class_4140.field_18445).getPos());
		RepairTest owned = new RepairTest();
		StrawSteedEntity steed = owned.summon();
		owned.lancer.stopRiding();
		owned.lancer.setPosition(10, 0, 0);
		owned.tick(4);
		// Four ticks after the Nightlancer dismounts and moves to x 10, its steed is within 0.2 of
		// x 2.
		assertEquals(2, steed.method_23317(), 0.2);
	}
}
