/*
 * Follows a Nightlancer summoned from its spawn egg at night through boss bar membership, damage
 * rules while mounted and on foot, losing its head, despawning at day, removal on a difficulty
 * change, yells, and saving and loading. Helpers make a night world, summon the boss by having a
 * player use the egg, and read the private boss bar by reflection. The methods then tick the world
 * and inspect the sounds, entity statuses and particles it records. A summoned boss starts out
 * riding a steed.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.welnoza.nightlancer.core.*;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BossLifeTest {
	/**
	 * Reads the private bossBar field by reflection, so renaming that field breaks every method
	 * that calls this.
	 */
	static class_3213 bar(NightlancerEntity boss) throws Exception {
		var f = NightlancerEntity.class.getDeclaredField("bossBar");
		f.setAccessible(true);
		return (class_3213) f.get(boss);
	}

	/**
	 * These methods treat a clock value of 14000 as night; livesAsBoss later sets 0 to start the
	 * despawn.
	 */
	static class_3218 night() {
		class_3218 world = new class_3218();
		world.timeOfDay = 14000;
		return world;
	}

	/**
	 * The egg is used on the top face of the block below the origin, then the player is moved to x
	 * 500; the first Nightlancer in the entity list is returned.
	 */
	static NightlancerEntity summon(class_3218 world) {
		class_3222 player = new class_3222(world);
		world.method_8649(player);
		player.setStackInHand(class_1268.field_5808, new class_1799(ModItems.NIGHTLANCER_SPAWN_EGG));
		player.useOnBlock(class_1268.field_5808, new class_3965(new class_2338(0, -1, 0), class_2350.UP));
		player.setPosition(500, 0, 0);
		return (NightlancerEntity) world.entities.stream().filter(e -> e instanceof NightlancerEntity).findFirst().get();
	}

	/**
	 * Counts recorded status events with that byte, across all entities.
	 */
	static long count(class_1937 world, int status) {
		return world.statuses.stream().filter(e -> e.getValue() == status).count();
	}

	@Test
	void livesAsBoss() throws Exception {
		class_3218 world = night();
		NightlancerEntity boss = summon(world);
		class_3222 player = world.players.get(0);
		StrawSteedEntity steed = (StrawSteedEntity) boss.method_5854();
		assertEquals(Set.of(player), bar(boss).getPlayers());
		// A 5-point hit on the mounted boss leaves it at 300 while the steed drops to 35, so the
		// steed takes the blow.
		boss.method_64397(world, world.method_48963().playerAttack(player), 5);
		assertEquals(300, boss.method_6032());
		assertEquals(35, steed.method_6032());
		boss.stopRiding();
		// Measured before the head is lost, to compare against the smaller box afterwards.
		double height = boss.method_5829().maxY - boss.method_5829().minY;
		float eye = boss.method_5751();
		// 201 damage takes the boss from 300 to 99, which makes it headless: the box and eye
		// heights shrink to 0.8 of their earlier values and status 26 is sent.
		boss.method_64397(world, world.method_48963().generic(), 201);
		assertTrue(boss.isHeadless());
		assertTrue(world.sounds.contains(ModSounds.ENTITY_NIGHTLANCER_DECAPITATE));
		assertTrue(world.statuses.contains(Map.entry(boss, (byte) 26)));
		assertEquals(height * 0.8f, boss.method_5829().maxY - boss.method_5829().minY, 1e-5);
		assertEquals(eye * 0.8f, boss.method_5751(), 1e-5);
		world.tick();
		// The bar shows health over maximum, 99 / 300 = 0.33.
		assertEquals(99 / 300f, bar(boss).getPercent(), 1e-6);
		boss.method_64397(world, world.method_48963().generic(), 9);
		// A second hit while already headless must not send status 26 again.
		assertEquals(1, count(world, 26));
		boss.method_5804(steed);
		// Day starts the despawn with a sound and status 28. The steed survives 134 ticks, and
		// both go on the 135th, leaving one particle entry that pairs DESPAWNING with 1000.
		world.timeOfDay = 0;
		world.tick();
		assertTrue(world.sounds.contains(ModSounds.ENTITY_NIGHTLANCER_DESPAWN));
		assertTrue(world.statuses.contains(Map.entry(boss, (byte) 28)));
		for (int i = 0; i < 133; i++)
			world.tick();
		assertTrue(world.particles.isEmpty() && steed.method_5805());
		world.tick();
		assertTrue(boss.isRemoved() && steed.isRemoved());
		assertEquals(List.of(Map.entry(ModParticles.DESPAWNING, 1000)), world.particles);
		assertEquals(List.of(player), world.entities);
		// Removal also empties the boss bar's player set.
		assertTrue(bar(boss).getPlayers().isEmpty());
	}

	@Test
	void immunityAndMount() {
		class_3218 world = night();
		NightlancerEntity boss = summon(world);
		class_3222 player = world.players.get(0);
		StrawSteedEntity steed = (StrawSteedEntity) boss.method_5854();
		// Neither 10-point hit lowers the boss's 300, but the steed ends at 30 from 40, so only
		// one of the two reached it.
		assertFalse(boss.method_64397(world, world.method_48963().method_48796(ModDamageTypes.TRAMPLE, null), 10));
		assertFalse(boss.method_64397(world, world.method_48963().generic(), 10));
		assertEquals(300, boss.method_6032());
		assertEquals(30, steed.method_6032());
		// A creative player's attack reaches the boss itself (300 to 290) and leaves the steed at
		// 30.
		player.setCreative(true);
		boss.method_64397(world, world.method_48963().playerAttack(player), 10);
		assertEquals(290, boss.method_6032());
		assertEquals(30, steed.method_6032());
		boss.stopRiding();
		// Even on foot, damage of this vanilla type returns false and leaves health at 290.
		assertFalse(boss.method_64397(world, world.method_48963().method_48796(class_8111.field_42340, null), 10));
		assertEquals(290, boss.method_6032());
		// A zombie is refused as a mount while the boss's own steed is accepted.
		assertFalse(boss.method_5804(class_1299.ZOMBIE.method_5883(world, class_3730.COMMAND)));
		assertTrue(boss.method_5804(steed));
	}

	@Test
	void peacefulAndJaw() {
		class_3218 world = night();
		NightlancerEntity boss = summon(world);
		class_1297 steed = boss.method_5854();
		// Two ambient calls in a row yield only one status 24; after 40 ticks a third call sends
		// the second.
		boss.method_5966();
		boss.method_5966();
		boss.playYellSound(ModSounds.ENTITY_NIGHTLANCER_CHARGE);
		assertEquals(1, count(world, 24));
		assertEquals(1, count(world, 25));
		for (int i = 0; i < 40; i++)
			world.tick();
		boss.method_5966();
		assertEquals(2, count(world, 24));
		// Switching to this difficulty removes the boss on the next tick but leaves its steed in
		// the world.
		world.difficulty = class_1267.field_5801;
		world.tick();
		assertTrue(boss.isRemoved() && world.entities.contains(steed));
	}

	@Test
	void saveAndLoad() throws Exception {
		class_3218 world = new class_3218();
		NightlancerEntity boss = ModEntities.NIGHTLANCER.method_5883(world, class_3730.COMMAND);
		world.method_8649(boss);
		class_2561 name = class_2561.literal("Ichabod");
		boss.method_5665(name);
		// A custom name is passed to the boss bar as the same text object.
		assertSame(name, bar(boss).getName());
		boss.setHeadless(true);
		// The despawn count survives saving: 101 ticks before and 34 after make the same 135 ticks
		// seen in livesAsBoss, even though the loaded world is at night.
		for (int i = 0; i < 101; i++)
			world.tick();
		class_2487 nbt = new class_2487();
		boss.writeNbt(nbt);
		world = night();
		NightlancerEntity loaded = ModEntities.NIGHTLANCER.method_5883(world, class_3730.COMMAND);
		loaded.readNbt(nbt);
		world.method_8649(loaded);
		assertTrue(loaded.isHeadless());
		// The eye height after loading must match the headless height the saved boss had.
		assertEquals(boss.method_5751(), loaded.method_5751());
		assertSame(name, bar(loaded).getName());
		for (int i = 0; i < 33; i++)
			world.tick();
		assertFalse(loaded.isRemoved());
		world.tick();
		assertTrue(loaded.isRemoved());
	}
}
