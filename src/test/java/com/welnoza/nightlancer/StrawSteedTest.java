/*
 * Drives the straw steed's dormant state through helpers. spawn places a steed from a spawn egg
 * and can give it a distant nightlancer owner, feed reports whether the held item was used up, and
 * count tallies recorded sounds or statuses. The tests follow a lethal hit, refeeding, the wake
 * and damage timers, what dormancy blocks, food limits, saving partway through a timer, and
 * client-side statuses.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.welnoza.nightlancer.core.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StrawSteedTest {
	static final class_1268 H = class_1268.field_5808;
	class_3218 w = new class_3218();
	class_3222 p = new class_3222(w);
	class_1282 gen = w.method_48963().generic();

	StrawSteedEntity spawn(boolean owned) {
		w.method_8649(p);
		p.setStackInHand(H, new class_1799(ModItems.STRAW_STEED_SPAWN_EGG));
		p.useOnBlock(H, new class_3965(new class_2338(0, 0, 0), class_2350.UP));
		StrawSteedEntity s = (StrawSteedEntity) w.entities.get(w.entities.size() - 1);
		if (owned) {
			var n = ModEntities.NIGHTLANCER.method_5883(w, class_3730.field_16461);
			n.setPosition(500, 0, 500);
			w.method_8649(n);
			s.setNightlancerOwner(n);
		}
		return s;
	}

	/**
	 * A fresh stack each call, so an empty hand afterwards means the steed took the item.
	 */
	boolean feed(StrawSteedEntity s, class_1792 item) {
		p.setStackInHand(H, new class_1799(item));
		p.interact(s, H);
		return p.getMainHandStack().isEmpty();
	}

	void tick(class_1937 x, int n) {
		for (int i = 0; i < n; i++)
			x.tick();
	}

	long count(Object o, List<?> l) {
		return l.stream().filter(o::equals).count();
	}

	@Test
	void lethalHitDormantFedAwake() {
		StrawSteedEntity s = spawn(true);
		// A lethal 100 leaves the owned steed alive and dormant with method_6032 at 20. Feeding
		// then adds up: field_17528 takes it to 30, and each of ten field_8861 adds 1, reaching
		// 40.
		assertTrue(s.method_64397(w, gen, 100));
		assertTrue(s.method_5805() && s.isDormant());
		assertEquals(20, s.method_6032());
		assertEquals(1, count(ModSounds.ENTITY_STRAW_STEED_DEATH, w.sounds));
		assertTrue(feed(s, class_1802.field_17528));
		assertEquals(30, s.method_6032());
		for (int i = 0; i < 10; i++)
			assertTrue(feed(s, class_1802.field_8861));
		assertEquals(40, s.method_6032());
		assertEquals(10, count(ModSounds.ENTITY_STRAW_STEED_RECONSTRUCT_PARTIAL, w.sounds));
		assertEquals(ModSounds.ENTITY_STRAW_STEED_RECONSTRUCT, w.sounds.get(w.sounds.size() - 1));
		// The steed wakes 60 ticks after the last feed. After that, 59 ticks refuse 5 damage, and
		// a hit lands on the 119th tick.
		tick(w, 59);
		assertTrue(s.isDormant());
		w.tick();
		assertFalse(s.isDormant());
		for (int i = 0; i < 59; i++) {
			assertFalse(s.method_64397(w, gen, 5));
			w.tick();
		}
		assertTrue(s.method_64397(w, gen, 5));
	}

	@Test
	void dormantRules() {
		StrawSteedEntity s = spawn(true), wild = spawn(false);
		class_1282 hit = w.method_48963().playerAttack(p);
		assertTrue(wild.method_64397(w, hit, 1));
		assertNotEquals(0, wild.getVelocity().field_1352);
		assertTrue(w.statuses.contains(Map.entry(wild, (byte) 24)));
		// Only the owned steed takes a rider. A lethal hit then drops the rider, sends status 3
		// and scales method_17681 to 0.8 of 1.3964844; while dormant, the steed takes no rider.
		p.interact(wild, H);
		assertFalse(p.method_5765());
		p.interact(s, H);
		assertTrue(s.method_5626(p));
		s.method_64397(w, gen, 100);
		assertFalse(p.method_5765());
		assertTrue(w.statuses.contains(Map.entry(s, (byte) 3)));
		assertEquals(1.3964844f * 0.8f, s.method_17681());
		p.interact(s, H);
		assertFalse(p.method_5765());
		wild.setVelocity(class_243.field_1353);
		s.getMoveControl().moveTo(9, 0, 0, 1);
		wild.getMoveControl().moveTo(9, 0, 0, 1);
		w.tick();
		assertEquals(0.5, s.method_23317());
		assertNotEquals(0.5, wild.method_23317());
		wild.method_64397(w, gen, 100);
		wild.setVelocity(class_243.field_1353);
		p.setPosition(3, 0, 0);
		assertTrue(wild.method_64397(w, hit, 1));
		assertEquals(0, wild.getVelocity().field_1352);
		// A dormant owned steed refuses more generic damage, yet a creative player's hit and
		// outOfWorld damage are accepted, and the latter ends it.
		assertFalse(s.method_64397(w, gen, 100));
		p.setCreative(true);
		assertTrue(s.method_64397(w, hit, 1));
		assertTrue(s.method_64397(w, w.method_48963().outOfWorld(), 100));
		assertFalse(s.method_5805());
		assertTrue(wild.method_64397(w, gen, 100));
		assertFalse(wild.method_5805());
	}

	@Test
	void foodRules() {
		StrawSteedEntity s = spawn(true);
		assertFalse(feed(s, class_1802.field_8861));
		s.method_64397(w, gen, 100);
		assertFalse(feed(s, class_1802.field_8868));
		p.setCreative(true);
		p.setStackInHand(H, new class_1799(class_1802.field_17528));
		p.interact(s, H);
		assertEquals(1, p.getMainHandStack().getCount());
		p.setCreative(false);
		feed(s, class_1802.field_17528);
		assertEquals(1, count(Map.entry(s, (byte) 26), w.statuses));
		assertEquals(1, count(Map.entry(s, (byte) 25), w.statuses));
		assertFalse(feed(s, class_1802.field_8861));
		// Index 2 is the owner lancer, added after p and the steed. Once it is discarded and a
		// tick passes, 100 generic damage finishes the dormant steed.
		w.entities.get(2).method_31472();
		w.tick();
		assertTrue(s.method_64397(w, gen, 100));
		assertFalse(s.method_5805());
	}

	@Test
	void saveAndLoad() {
		StrawSteedEntity s = spawn(true);
		s.method_64397(w, gen, 100);
		// repair() starts the same timers as the last feed. Two reloads, at ticks 30 and 60, keep
		// them, so the hit lands at tick 119, as in lethalHitDormantFedAwake.
		s.repair();
		tick(w, 30);
		for (int i = 0; i < 2; i++) {
			var nbt = new class_2487();
			s.writeNbt(nbt);
			s.method_31472();
			s = ModEntities.STRAW_STEED.method_5883(w, class_3730.field_16461);
			s.readNbt(nbt);
			w.method_8649(s);
			assertFalse(s.method_64397(w, gen, 100));
			tick(w, 30);
		}
		assertFalse(s.isDormant());
		tick(w, 29);
		assertTrue(s.method_64397(w, gen, 1));
	}

	@Test
	void clientRebuildTimers() {
		class_638 c = new class_638();
		var s = ModEntities.STRAW_STEED.method_5883(c, class_3730.field_16461);
		c.method_8649(s);
		s.method_5711((byte) 25);
		int n = c.particles.size();
		assertTrue(n >= 5 && n <= 10);
		tick(c, 2);
		assertEquals(0.75f, s.getReconstructionScale(s.getReconstructionTime(1)));
		// Status 26, 30 ticks, then 25 again restart the scale at 0.5. After 30 more ticks the
		// time is 0, and that last tick alone gives 40 to 60 particles.
		s.method_5711((byte) 26);
		tick(c, 30);
		s.method_5711((byte) 25);
		assertEquals(0.5f, s.getReconstructionScale(s.getReconstructionTime(0)));
		tick(c, 29);
		c.particles.clear();
		c.tick();
		assertEquals(0, s.getReconstructionTime(0.5f));
		n = c.particles.size();
		assertTrue(n >= 40 && n <= 60);
		s.setDormant(true);
		s.method_5711((byte) 24);
		s.method_5711((byte) 3);
		// Subtracting the earlier count leaves only the particles from statuses 24 and 3 on a
		// dormant steed.
		n = c.particles.size() - n;
		assertTrue(n >= 40 && n <= 60);
	}
}
