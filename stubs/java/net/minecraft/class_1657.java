// Stand-in for Minecraft 1.21.3 net.minecraft.entity.player.PlayerEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
	public final Map<class_3445, Integer> stats = new HashMap<>();
	private boolean creative;
	private boolean spectator;
	private boolean blocking;
	private int shieldCooldown;

	protected class_1657(class_1937 world) {
		super(class_1299.field_6097, world);
	}

	protected class_5132 defaultAttributes() {
		return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26867(class_5134.field_23723)
				.method_26867(class_5134.field_47759).method_26868(class_5134.field_23719, 0.1).build();
	}

	public void method_7259(class_3445 stat) {
		this.stats.merge(stat, 1, Integer::sum);
	}

	public boolean method_7337() {
		return this.creative;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	public boolean method_7325() {
		return this.spectator;
	}

	public void setSpectator(boolean spectator) {
		this.spectator = spectator;
	}

	public void setBlocking(boolean blocking) {
		this.blocking = blocking;
	}

	public boolean isBlocking() {
		return this.blocking && this.shieldCooldown == 0;
	}

	public boolean isShieldDisabled() {
		return this.shieldCooldown > 0;
	}

	public void method_5773() {
		super.method_5773();
		if (this.shieldCooldown > 0)
			this.shieldCooldown--;
	}

	public boolean method_5679(class_3218 world, class_1282 source) {
		return super.method_5679(world, source) || (this.creative || this.spectator) && !source.method_48789(class_8103.field_42242);
	}

	// A raised shield takes a living attacker's hit; an attacker that disables shields puts it down for 100 ticks.
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		// The game blocks any hit from in front, projectiles and explosions included, unless it
		// bypasses shields; here only living attackers are blocked, from any side.
		if (this.isBlocking() && !this.method_5679(world, source) && source.getAttacker() instanceof class_1309 attacker) {
			if (attacker.method_42149()) {
				this.blocking = false;
				this.shieldCooldown = 100;
			}
			return false;
		}
		return super.method_64397(world, source, amount);
	}

	public class_1269 useOnBlock(class_1268 hand, class_3965 hit) {
		if (this.spectator)
			return class_1269.PASS;
		class_1799 stack = this.method_5998(hand);
		class_1269 result = this.method_37908().method_8320(hit.getBlockPos()).onUseWithItem(stack, this.method_37908(), this, hand, hit);
		return result != class_1269.PASS ? result : stack.method_7909().useOnBlock(stack, this.method_37908(), this, hand, hit);
	}

	public class_1269 interact(class_1297 entity, class_1268 hand) {
		return this.spectator ? class_1269.PASS : entity.onInteract(this, hand);
	}

	public void attack(class_1297 target) {
		if (!this.spectator && this.method_37908() instanceof class_3218 world)
			this.method_6121(world, target);
	}
}
