// Stand-in for Minecraft 1.21.3 net.minecraft.entity.boss.ServerBossBar.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class class_3213 extends class_1259 {
	private final Set<class_3222> players = new LinkedHashSet<>();

	public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) {
		super(UUID.randomUUID(), name, color, style);
	}

	/**
	 * Only records the player; the game also sends a packet.
	 */
	public void method_14088(class_3222 player) {
		this.players.add(player);
	}

	public void method_14089(class_3222 player) {
		this.players.remove(player);
	}

	public Set<class_3222> getPlayers() {
		return Collections.unmodifiableSet(this.players);
	}
}
