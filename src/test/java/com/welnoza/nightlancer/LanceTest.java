/*
 * Checks the Ancient Lance in a player's hand: the extra damage and push of a mounted hit, the
 * speed and heading that push needs, shield disabling, the item's properties and the formatting of
 * its horseback tooltip line. Each case builds a fresh attacker, target and steed, sets the
 * steed's heading and velocity, and makes one attack.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModEntityAttributes;
import com.welnoza.nightlancer.core.ModItems;
import com.welnoza.nightlancer.core.ModSounds;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class LanceTest {
	final class_3218 world = new class_3218();
	final class_3222 player = new class_3222(this.world), target = new class_3222(this.world);
	final class_1496 steed = ModEntities.STRAW_STEED.method_5883(this.world, class_3730.NATURAL);
	final class_1799 lance = new class_1799(ModItems.ANCIENT_LANCE);

	// The player hits the target standing 2 blocks along +z, from the ground or from the steed.
	static LanceTest hit(boolean mounted, float yaw, double x, double y, double z) {
		LanceTest t = new LanceTest();
		t.player.setStackInHand(class_1268.field_5808, t.lance);
		t.target.setPosition(0, 0, 2);
		if (mounted)
			assertTrue(t.player.method_5804(t.steed));
		t.steed.setYaw(yaw);
		t.steed.setVelocity(new class_243(x, y, z));
		t.player.attack(t.target);
		return t;
	}

	// The lance's push: the velocity beyond the game's own 0.4 knockback away from the attacker, which it halves.
	static class_243 push(LanceTest t) {
		class_243 v = t.target.getVelocity();
		// A mounted hit at speed 0.5 along the heading gives a z push of 0.5 × 2.75 = 1.375.
		return v.field_1350 == 0.4 && v.field_1352 == 0 ? class_243.field_1353 : new class_243(v.field_1352, 0, v.field_1350 - 0.2);
	}

	@Test
	void mountedHit() {
		LanceTest mounted = hit(true, 0, 0, 0, 0.5), onFoot = hit(false, 0, 0, 0, 0.5);
		// Mounted hits deal 5 more, the player's horseback attack damage value.
		assertEquals(5, onFoot.target.method_6032() - mounted.target.method_6032(), 1e-5);
		assertEquals(1.375, push(mounted).field_1350, 1e-9);
		assertEquals(0, push(mounted).field_1352, 1e-9);
		assertEquals(class_243.field_1353, push(onFoot));
		assertTrue(mounted.world.sounds.contains(ModSounds.ITEM_ANCIENT_LANCE_STRIKE));
		// One hit uses one point of the 250 durability.
		assertEquals(249, mounted.lance.getMaxDamage() - mounted.lance.getDamage());
		class_1282 source = mounted.target.getRecentDamageSource();
		assertEquals("nightlancer:lance", ((class_6880.class_6883<?>) source.getType()).key().id().toString());
		assertSame(mounted.player, source.getAttacker());
		assertEquals(5, mounted.player.method_45325(ModEntityAttributes.HORSEBACK_ATTACK_DAMAGE));
		assertEquals(0, mounted.target.method_5996(ModEntityAttributes.HORSEBACK_ATTACK_DAMAGE).getBaseValue());
		class_1792 item = ModItems.ANCIENT_LANCE;
		assertEquals(List.of(1, 250, 1, true, class_1814.field_8904, class_1802.field_22021, "nightlancer:ancient_lance"), List.of(item.getMaxCount(),
				item.getMaxDamage(), item.getEnchantability(), item.isFireproof(), item.getRarity(), item.getRepairItem(), item.getRegistryKey().id().toString()));
		// The steed's value is 0, so the bonus comes from the rider's held lance.
		assertEquals(0, mounted.steed.method_45325(ModEntityAttributes.HORSEBACK_ATTACK_DAMAGE));
	}

	@Test
	void pushNeedsSpeedAndAlignment() {
		// The push needs heading speed above 0.19 (0.21 works), and -3 of vertical speed adds
		// nothing.
		assertEquals(class_243.field_1353, push(hit(true, 0, 0, 0, 0.19)));
		assertEquals(class_243.field_1353, push(hit(true, 0, 0, -3, 0.19)));
		assertEquals(0.21 * 2.75, push(hit(true, 0, 0, 0, 0.21)).field_1350, 1e-9);
		// Yaw 180 or 80 gives no push. At 70 the heading speed is 0.5 × 2.75 × cos 70° ≈ 0.47,
		// laid along the heading as about x -0.44 and z 0.16.
		assertEquals(class_243.field_1353, push(hit(true, 180, 0, 0, 0.5)));
		assertEquals(class_243.field_1353, push(hit(true, 80, 0, 0, 0.5)));
		double cos = Math.cos(Math.toRadians(70)), sin = Math.sin(Math.toRadians(70));
		class_243 p = push(hit(true, 70, 0, 0, 0.5));
		assertEquals(-0.5 * 2.75 * cos * sin, p.field_1352, 1e-6);
		assertEquals(0.5 * 2.75 * cos * cos, p.field_1350, 1e-6);
	}

	@Test
	void mountedLanceDisablesShield() {
		// 0: mounted with the lance, 1: on foot with it, 2: mounted bare-handed.
		for (int i = 0; i < 3; i++) {
			LanceTest t = new LanceTest();
			t.target.setBlocking(true);
			t.player.setStackInHand(class_1268.field_5808, i == 2 ? class_1799.EMPTY : t.lance);
			if (i != 1)
				t.player.method_5804(t.steed);
			t.player.attack(t.target);
			assertEquals(i == 0, t.target.isShieldDisabled());
			assertEquals(20, t.target.method_6032());
		}
	}

	@Test
	void horsebackLineIsLightPurpleWithPlayer() {
		List<class_2561> lines = new ArrayList<>(), noPlayer = new ArrayList<>();
		// With a player the fifth line gets field_1076 while the fourth stays BLUE; with no player
		// the fifth is BLUE too.
		this.lance.appendAttributeTooltips(lines::add, this.player);
		this.lance.appendAttributeTooltips(noPlayer::add, null);
		assertEquals(class_124.field_1076, ((class_5250) lines.get(4)).getFormatting());
		assertEquals(class_124.BLUE, ((class_5250) lines.get(3)).getFormatting());
		assertEquals(class_124.BLUE, ((class_5250) noPlayer.get(4)).getFormatting());
	}
}
