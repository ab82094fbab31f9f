/*
 * Checks how golems, a warden and steeds treat a nightlancer on a fresh class_3218. spawn places
 * any entity type at y 0, and each test ticks the world and then reads targets, riders and
 * positions. The last test decodes the final pathfinding buffer sent for a moving iron golem.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.welnoza.nightlancer.core.ModEntities;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class VanillaMobsTest {
	final class_3218 world = new class_3218();

	<T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
		T entity = type.method_5883(this.world, class_3730.COMMAND);
		entity.setPosition(x, 0, z);
		this.world.method_8649(entity);
		return entity;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			this.world.tick();
	}

	@Test
	void ironGolemIgnoresAndFleesNightlancer() {
		// The golem three blocks from the lancer still targets the zombie and ends over 4 away
		// from the lancer. The far golem, 12 from the lancer on z, stays at z 12.
		class_1439 golem = this.spawn(class_1299.IRON_GOLEM, 0, 0);
		NightlancerEntity lancer = this.spawn(ModEntities.NIGHTLANCER, -3, 0);
		class_1642 zombie = this.spawn(class_1299.ZOMBIE, 0, 6);
		class_1439 far = this.spawn(class_1299.IRON_GOLEM, -3, 12);
		this.tick(10);
		assertSame(zombie, golem.getTarget());
		assertTrue(golem.method_23317() > 1 && golem.method_5739(lancer) > 4);
		assertEquals(12, far.method_23321());
	}

	@Test
	void wardenNeverTargetsNightlancer() {
		class_7260 warden = this.spawn(class_1299.WARDEN, 0, 0);
		class_3222 player = new class_3222(this.world);
		this.world.method_8649(player);
		assertFalse(warden.angerAt(this.spawn(ModEntities.NIGHTLANCER, 2, 0)));
		player.setCreative(true);
		assertFalse(warden.angerAt(player));
		player.setCreative(false);
		assertTrue(warden.angerAt(player));
	}

	@Test
	void steedBucksPlayerButNotNightlancer() {
		StrawSteedEntity steed = this.spawn(ModEntities.STRAW_STEED, 0, 0);
		StrawSteedEntity other = this.spawn(ModEntities.STRAW_STEED, 20, 0);
		NightlancerEntity lancer = this.spawn(ModEntities.NIGHTLANCER, 0, 0);
		class_3222 player = new class_3222(this.world);
		this.world.method_8649(player);
		// The lancer stays mounted with steed's field_6970 at 0, while the player is thrown and
		// other's field_6970 rises. other stands 20 blocks off so the two pairs stay apart.
		lancer.method_5804(steed);
		player.method_5804(other);
		this.tick(3);
		assertSame(steed, lancer.method_5854());
		assertEquals(0, steed.field_6970);
		assertNull(player.method_5854());
		assertTrue(other.field_6970 > 0);
	}

	@Test
	void nightlancerMountsFromThreeBlocks() {
		StrawSteedEntity steed = this.spawn(ModEntities.STRAW_STEED, 0, 0);
		NightlancerEntity lancer = this.spawn(ModEntities.NIGHTLANCER, 2.5, 0);
		// The loop stops once the lancer rides, and until then it must still be over 2 away, so it
		// mounts from range within 5 ticks.
		for (int i = 0; i < 5 && lancer.method_5854() == null; i++) {
			assertTrue(lancer.method_5739(steed) > 2);
			this.tick(1);
		}
		assertSame(steed, lancer.method_5854());
	}

	@Test
	void followedPathIsSentWithDebugNodes() {
		class_1439 golem = this.spawn(class_1299.IRON_GOLEM, 0, 0);
		golem.method_5942().startMovingTo(6, 0, 0, 1);
		class_4209.pathfindingSent.clear();
		this.tick(8);
		// Buffer order: reached, target, all nodes, a flag, the false-flagged list, the
		// true-flagged list, an int 1, then the target again. For example, 7 nodes with 3 reached
		// means 4 false entries and 3 true entries.
		class_2540 buf = class_4209.pathfindingSent.get(class_4209.pathfindingSent.size() - 1);
		int reached = buf.readInt();
		int[] target = {buf.readInt(), buf.readInt(), buf.readInt()};
		int nodes = this.nodes(buf, null);
		assertTrue(buf.readBoolean());
		assertEquals(nodes - reached, this.nodes(buf, false));
		assertEquals(reached, this.nodes(buf, true));
		assertTrue(reached > 0);
		assertEquals(1, buf.readInt());
		assertArrayEquals(target, new int[] {buf.readInt(), buf.readInt(), buf.readInt()});
	}

	int nodes(class_2540 buf, Boolean visited) {
		int count = buf.readInt();
		for (int i = 0; i < count; i++) {
			buf.readInt();
			buf.readInt();
			buf.readInt();
			boolean seen = buf.readBoolean();
			if (visited != null)
				assertEquals(visited, seen);
		}
		return count;
	}
}
