// Stand-in for Minecraft 1.21.3 net.minecraft.item.Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
	public static final class_2960 field_8006 = class_2960.parse("base_attack_damage");
	public static final class_2960 field_8001 = class_2960.parse("base_attack_speed");
	private final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
		return true;
	}

	public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
	}

	public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
		return true;
	}

	public float method_58403(class_1297 target, float baseAttackDamage, class_1282 damageSource) {
		return 0.0F;
	}

	public class_1282 method_64193(class_1309 user) {
		return null;
	}

	// What a player's use of this item on a block does when the block passes (the game's useOnBlock).
	public class_1269 useOnBlock(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.PASS;
	}

	@SuppressWarnings("unchecked")
	public <T> T getComponent(class_9331<T> type) {
		// Holds only what method_57349 stored; the game's items also carry default components, and
		// stack size, rarity, damage and fire resistance are components there, so such lookups
		// give null here.
		return (T) this.settings.components.get(type);
	}

	public int getMaxDamage() {
		return this.settings.maxDamage;
	}

	public int getMaxCount() {
		return this.settings.maxCount;
	}

	public class_1814 getRarity() {
		return this.settings.rarity;
	}

	public boolean isFireproof() {
		return this.settings.fireproof;
	}

	public class_1792 getRepairItem() {
		return this.settings.repairItem;
	}

	public int getEnchantability() {
		return this.settings.enchantability;
	}

	public class_5321<class_1792> getRegistryKey() {
		return this.settings.registryKey;
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.getId(this));
	}

	public static class class_1793 {
		private final Map<class_9331<?>, Object> components = new HashMap<>();
		private int maxCount = 64;
		private int maxDamage;
		private class_1814 rarity = class_1814.COMMON;
		private boolean fireproof;
		private class_1792 repairItem;
		private int enchantability;
		private class_5321<class_1792> registryKey;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		// A damageable item stacks to 1, as in the game.
		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}

		public class_1793 method_7894(class_1814 rarity) {
			this.rarity = rarity;
			return this;
		}

		public class_1793 method_24359() {
			this.fireproof = true;
			return this;
		}

		public class_1793 method_57348(class_9285 modifiers) {
			return this.method_57349(class_9334.ATTRIBUTE_MODIFIERS, modifiers);
		}

		public <T> class_1793 method_57349(class_9331<T> type, T value) {
			this.components.put(type, value);
			return this;
		}

		public class_1793 method_61648(class_1792 repairItem) {
			this.repairItem = repairItem;
			return this;
		}

		public class_1793 method_61649(int enchantability) {
			this.enchantability = enchantability;
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> registryKey) {
			this.registryKey = registryKey;
			return this;
		}
	}
}
