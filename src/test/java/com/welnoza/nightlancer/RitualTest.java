/*
 * Checks the summoning ritual on a fresh class_3218. ready builds every precondition, and use
 * makes the player apply the held item to the top face of POS. The tests then read the world's
 * recorded sounds, particles, game events and entity list while ticking. One test traces a full
 * summon, one breaks each precondition in turn, and one saves and reloads the pumpkin partway
 * through its countdown.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.common.entity.*;
import com.welnoza.nightlancer.core.*;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RitualTest {
	static final class_2338 POS = new class_2338(10, 64, 10);

	/**
	 * Sets up each condition the ritual needs: a timeOfDay of 18000 (1000 blocks it), the block at
	 * POS, effect field_16595 on the player and field_8868 in the main hand. The player is added
	 * last, so it is index 0 in world.players for the guard setups.
	 */
	static class_3222 ready(class_3218 world) {
		world.timeOfDay = 18000;
		world.method_8501(POS, class_2246.field_46282.method_9564());
		class_3222 player = new class_3222(world);
		player.setPosition(4.5, 64, 10.5);
		player.addStatusEffect(class_1294.field_16595, 1000);
		player.setStackInHand(class_1268.field_5808, new class_1799(class_1802.field_8868));
		world.method_8649(player);
		return player;
	}

	static class_1269 use(class_3222 player) {
		return player.useOnBlock(class_1268.field_5808, new class_3965(POS, class_2350.UP));
	}

	static <T> T find(class_3218 world, Class<T> type) {
		return world.entities.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
	}

	/**
	 * Places the entity at z 10.5, the same as POS's centre, so x alone sets the distance from
	 * POS; health is only set on class_1309 instances.
	 */
	static void add(class_3218 world, class_1299<?> type, double x, float health) {
		class_1297 entity = type.method_5883(world, class_3730.field_16461);
		entity.setPosition(x, 64, 10.5);
		if (entity instanceof class_1309 living)
			living.method_6033(health);
		world.method_8649(entity);
	}

	@Test
	void ritualSummonsNightlancerOnSteed() {
		class_3218 world = new class_3218();
		class_3222 player = ready(world);
		assertTrue(use(player).isAccepted());
		assertTrue(world.method_8320(POS).isAir());
		assertFalse(player.method_6059(class_1294.field_16595));
		assertEquals(1, player.getMainHandStack().getDamage());
		assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(class_1802.field_8868)));
		assertEquals(List.of(class_3417.field_14619, ModSounds.EVENT_NIGHTLANCER_SUMMON), world.sounds);
		assertEquals("nightlancer:event.nightlancer_summon", ModSounds.EVENT_NIGHTLANCER_SUMMON.id().toString());
		assertEquals(List.of(Map.entry(ModParticles.SUMMONING, 1000)), world.particles);
		assertEquals(List.of(class_5712.field_28730), world.gameEvents);
		PerturbedPumpkinEntity pumpkin = find(world, PerturbedPumpkinEntity.class);
		assertEquals(new class_243(10.5, 64, 10.5), pumpkin.method_19538());
		assertSame(player, pumpkin.getSummoner(world));
		assertFalse(pumpkin.method_64397(world, world.method_48963().generic(), 5));
		assertFalse(player.method_5804(pumpkin));
		// Twenty-two ticks still leave no lancer and the 23rd spawns it, the same 10 + 12 + 1
		// count that loadedPumpkinKeepsTicksAndSummoner reaches.
		for (int i = 0; i < 22; i++)
			world.tick();
		assertNull(find(world, NightlancerEntity.class));
		world.tick();
		assertNull(find(world, PerturbedPumpkinEntity.class));
		NightlancerEntity lancer = find(world, NightlancerEntity.class);
		StrawSteedEntity steed = (StrawSteedEntity) lancer.method_5854();
		assertEquals(3, world.entities.size());
		assertEquals(10.5, lancer.method_23317(), 1.0E-6);
		assertEquals(10.5, lancer.method_23321(), 1.0E-6);
		// This reads 90 with the player at smaller x; after the player moves to smaller z in
		// loadedPumpkinKeepsTicksAndSummoner, it reads -180.
		assertEquals(90, lancer.method_36454(), 1.0E-3);
		assertEquals(ModItems.ANCIENT_LANCE, lancer.getMainHandStack().method_7909());
		assertTrue(steed.method_6727());
		class_2487 nbt = new class_2487();
		steed.writeNbt(nbt);
		assertEquals(lancer.method_5667(), nbt.method_25926("nightlancer_owner"));
		assertTrue(class_174.field_1182.triggered.contains(lancer));
		assertTrue(world.gameEvents.contains(class_5712.field_28738));
	}

	@Test
	void guardsLeaveVanillaCarving() {
		// Each setup breaks one condition: time of day, difficulty, the effect, a block 16 above
		// POS, a live lancer 120 blocks off along x, or a pumpkin 120 blocks off the other way. In
		// each case the use is still accepted, but the block ends up as CARVED_PUMPKIN.
		List<Consumer<class_3218>> blocked = List.of(w -> w.timeOfDay = 1000, w -> w.difficulty = class_1267.field_5801,
				w -> w.players.get(0).method_6016(class_1294.field_16595),
				w -> w.method_8501(new class_2338(10, 80, 10), class_2246.STONE.method_9564()),
				w -> add(w, ModEntities.NIGHTLANCER, 130, 1), w -> add(w, ModEntities.PERTURBED_PUMPKIN, -110, 0));
		for (Consumer<class_3218> setup : blocked) {
			class_3218 world = new class_3218();
			class_3222 player = ready(world);
			setup.accept(world);
			int count = world.entities.size();
			assertTrue(use(player).isAccepted());
			assertEquals(class_2246.CARVED_PUMPKIN, world.method_8320(POS).getBlock());
			assertEquals(count, world.entities.size());
			assertTrue(world.particles.isEmpty());
		}
		class_3218 world = new class_3218();
		class_3222 player = ready(world);
		// None of these stop the ritual: water two above POS, a lancer two blocks off with 0
		// health, and a live lancer 131 blocks off, past the 120 that blocked it.
		world.method_8501(new class_2338(10, 66, 10), class_2246.WATER.method_9564());
		add(world, ModEntities.NIGHTLANCER, 12, 0);
		add(world, ModEntities.NIGHTLANCER, 141, 1);
		use(player);
		assertNotNull(find(world, PerturbedPumpkinEntity.class));
	}

	@Test
	void loadedPumpkinKeepsTicksAndSummoner() {
		class_3218 world = new class_3218();
		class_3222 player = ready(world);
		use(player);
		PerturbedPumpkinEntity pumpkin = find(world, PerturbedPumpkinEntity.class);
		for (int i = 0; i < 10; i++)
			world.tick();
		class_2487 nbt = new class_2487();
		pumpkin.writeNbt(nbt);
		// The discarded pumpkin is rebuilt from its saved data only. The 10 ticks already run
		// still count, so 12 more ticks give no lancer and the 13th spawns it.
		pumpkin.method_31472();
		pumpkin = ModEntities.PERTURBED_PUMPKIN.method_5883(world, class_3730.field_16461);
		pumpkin.readNbt(nbt);
		world.method_8649(pumpkin);
		player.setPosition(10.5, 64, 4.5);
		for (int i = 0; i < 12; i++)
			world.tick();
		assertNull(find(world, NightlancerEntity.class));
		world.tick();
		assertEquals(-180, find(world, NightlancerEntity.class).method_36454(), 1.0E-3);
	}
}
