/*
 * Renders Nightlancers and Straw Steeds in a client world, then reads back the model parts'
 * values, visibility and layer counts, since each render call poses the shared model from the
 * entity's current state. The Nightlancer methods cover laughing and yelling jaw motion, eyes that
 * follow the camera entity, the repair pose and the lance-aiming arm. One steed method covers the
 * dormant pose, and the last follows a summoning particle until it expires. JUnit builds a new
 * instance for each method, so each one starts with a fresh world, entity and renderer.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.common.entity.*;
import com.welnoza.nightlancer.core.*;
import com.welnoza.nightlancer.model.NightlancerEntityModel;
import com.welnoza.nightlancer.renderer.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest {
	/**
	 * The expected arm value for a lance held on foot: -π/10, i.e. -18°.
	 */
	static final float HELD = -(float) Math.PI / 10;
	final class_638 world = new class_638();
	final NightlancerEntity lancer = spawn(ModEntities.NIGHTLANCER);
	final NightlancerEntityRenderer renderer = (NightlancerEntityRenderer) EntityRendererRegistry.create(ModEntities.NIGHTLANCER);
	final NightlancerEntityModel model = renderer.getModel();
	/**
	 * These parts belong to the renderer's one model and each render rewrites them, so assertions
	 * read the pose of the latest render.
	 */
	final class_630 head = model.field_3398, jaw = head.method_32086("jaw");

	<T extends class_1297> T spawn(class_1299<T> type) {
		T entity = type.method_5883(world, class_3730.COMMAND);
		world.method_8649(entity);
		return entity;
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++)
			world.tick();
	}

	/**
	 * Spawns a second Nightlancer at the given spot as the camera entity, renders the first, and
	 * returns the eyes part's field_3657.
	 */
	float eyesFrom(double x, double z) {
		class_1297 camera = spawn(ModEntities.NIGHTLANCER);
		camera.setPosition(x, 0, z);
		class_310.method_1551().field_1719 = camera;
		renderer.render(lancer, 1);
		return head.method_32086("eyes").field_3657;
	}

	@Test
	void nightlancerRendered() {
		// After two ticks of status 24 the state reports laughTime 2 and the jaw's field_3656 is
		// 2.5.
		lancer.method_5711((byte) 24);
		ticks(2);
		float eyes = eyesFrom(6, 0);
		var state = renderer.render(lancer, 1);
		assertEquals(2, state.laughTime);
		assertEquals(2.5, jaw.field_3656, 1e-4);
		// With the camera 6 blocks along +x the eyes value is nonzero but within the ±1.05 bound
		// that jawEyesAndRepairPose reaches exactly.
		assertTrue(Math.abs(eyes) <= 1.05F && eyes != 0);
		assertEquals("nightlancer:textures/entity/nightlancer/nightlancer.png", renderer.method_3885(state).toString());
		// Two layers with the head on; going headless hides the head part and leaves one layer.
		assertEquals(2, renderer.layers.size());
		lancer.setHeadless(true);
		renderer.render(lancer, 1);
		assertFalse(head.field_3665);
		assertEquals(1, renderer.layers.size());
	}

	@Test
	void jawEyesAndRepairPose() {
		// After 20 ticks of status 25 (sent with a yell in BossLifeTest) the jaw reaches 3.6457;
		// 20 ticks later it is back at 2.
		lancer.method_5711((byte) 25);
		ticks(20);
		renderer.render(lancer, 1);
		assertEquals(3.6457, jaw.field_3656, 1e-3);
		ticks(20);
		// A camera at x -5 drives the eyes to -1.05, while one along +z leaves them near 0.
		assertEquals(-1.05F, eyesFrom(-5, 0));
		assertEquals(2, jaw.field_3656);
		assertEquals(0, eyesFrom(0, 5), 0.01);
		lancer.setStackInHand(class_1268.field_5808, new class_1799(ModItems.ANCIENT_LANCE));
		// With status 27 (sent when repair starts in RepairTest) and the lance held, the state's
		// field_53469 is null and both arms pass -2.8 with rolls of opposite sign.
		lancer.method_5711((byte) 27);
		ticks(1);
		assertNull(renderer.render(lancer, 0).field_53469);
		assertTrue(model.field_3401.field_3654 < -2.8 && model.field_27433.field_3654 < -2.8);
		assertTrue(model.field_3401.roll < 0 && model.field_27433.roll > 0);
	}

	@Test
	void steedDormantPose() {
		var steed = spawn(ModEntities.STRAW_STEED);
		var r = (StrawSteedEntityRenderer) EntityRendererRegistry.create(ModEntities.STRAW_STEED);
		var m = r.getModel();
		// Dormant with status 26 for 10 ticks gives reconstructionScale 1/60; one part is hidden
		// and two parts share a roll of sin(20) / 60.
		steed.setDormant(true);
		steed.method_5711((byte) 26);
		ticks(10);
		assertEquals(1 / 60F, r.render(steed, 0).reconstructionScale, 1e-6);
		assertFalse(m.field_3305.field_3665);
		assertEquals(-1.2654F, m.field_3307.field_3654, 1e-4);
		assertEquals(18.5F, m.field_3307.field_3656);
		assertEquals(-(float) Math.PI / 8, m.field_27426.yaw, 1e-5);
		assertEquals(Math.sin(20) / 60, m.field_27427.roll, 1e-5);
		assertEquals(m.field_27427.roll, m.field_3307.roll);
		// One layer while dormant, two once awake.
		assertEquals(1, r.layers.size());
		steed.setDormant(false);
		r.render(steed, 0);
		assertTrue(m.field_3305.field_3665);
		assertEquals(2, r.layers.size());
	}

	@Test
	void lanceAimingPose() {
		class_1799 lance = new class_1799(ModItems.ANCIENT_LANCE);
		var held = (class_989<?, ?>) renderer.features.get(0);
		lancer.setStackInHand(class_1268.field_5808, lance);
		lancer.method_5808(0, 0, 0, 0, 45);
		// On foot the arm sits at HELD; once mounted it moves to -162.5° and the other arm stays
		// at 0.
		renderer.render(lancer, 0);
		assertEquals(HELD, model.field_3401.field_3654, 1e-6);
		assertTrue(lancer.method_5804(spawn(ModEntities.STRAW_STEED)));
		renderer.render(lancer, 0);
		assertEquals(Math.toRadians(-162.5), model.field_3401.field_3654, 1e-5);
		assertEquals(0, model.field_27433.field_3654);
		class_4587 arm = new class_4587();
		model.method_2803(class_1306.field_6183, arm);
		// Multiplying by the inverse arm transform leaves the item's offset from the arm: the
		// point (-1/16, -0.125, 0.075) lands at (0, 0.55, 0).
		Matrix4f item = arm.peek().invert().mul(held.lastItemPose.get(class_1306.field_6183));
		assertTrue(item.transformPosition(new Vector3f(-1 / 16F, -0.125F, 0.075F)).equals(new Vector3f(0, 0.55F, 0), 1e-5F));
		assertEquals(-Math.cos(Math.toRadians(-170)), item.transformDirection(new Vector3f(0, 0, 1)).y, 1e-5);
		// With the lance in the off hand and another item in the main hand, both arms take HELD.
		lancer.setStackInHand(class_1268.field_5808, new class_1799(class_1802.field_8868));
		lancer.setStackInHand(class_1268.OFF_HAND, lance);
		renderer.render(lancer, 0);
		assertEquals(HELD, model.field_3401.field_3654, 1e-6);
		assertEquals(HELD, model.field_27433.field_3654, 1e-6);
	}

	@Test
	void summoningParticlePath() {
		// The particle circles at about 1.5 from a point 1.5 above its start through tick 21
		// without moving down. At tick 22 it moves about 0.6, each later step is 0.98 of the one
		// before, and it is gone after 100 ticks in all.
		world.method_8406(ModParticles.SUMMONING, 0, 64, 0, 0, 0, 0);
		class_4003 p = (class_4003) world.particles.get(0);
		assertEquals("nightlancer:summoning", p.getSprite().id().toString());
		class_243 start = p.getPos(), last = start;
		double step = 0;
		for (int i = 1; i < 30; i++) {
			ticks(1);
			class_243 pos = p.getPos();
			double moved = pos.method_1020(last).length();
			if (i < 22) {
				assertEquals(1.5, pos.method_1020(start.add(0, 1.5, 0)).length(), 0.3);
				assertTrue(last.equals(start) || pos.field_1351 >= last.field_1351);
			} else
				assertEquals(i == 22 ? 0.6 : step * 0.98, moved, i == 22 ? 0.31 : 1e-6);
			step = moved;
			last = pos;
		}
		assertTrue(last.method_1020(start).length() > 1);
		ticks(71);
		assertTrue(world.particles.isEmpty());
	}
}
