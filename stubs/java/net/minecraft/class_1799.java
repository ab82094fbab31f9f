// Stand-in for Minecraft 1.21.3 net.minecraft.item.ItemStack.
package net.minecraft;

import java.text.DecimalFormat;
import java.util.function.Consumer;
import org.jetbrains.annotations.Nullable;

public final class class_1799 {
	public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
	private static final DecimalFormat MODIFIER_FORMAT = new DecimalFormat("#.##");
	private final class_1792 item;
	private int count;
	private int damage;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? class_1802.AIR : item.method_8389();
		this.count = count;
	}

	public boolean isEmpty() {
		return this.item == class_1802.AIR || this.count <= 0;
	}

	public class_1792 method_7909() {
		return this.isEmpty() ? class_1802.AIR : this.item;
	}

	public boolean method_31574(class_1792 item) {
		return this.method_7909() == item;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return tag.contains(class_7923.field_41178.getId(this.method_7909()));
	}

	/**
	 * Reads only the item's default components; the game's stack keeps its own component changes
	 * on top of those.
	 */
	public <T> T get(class_9331<T> type) {
		return this.method_7909().getComponent(type);
	}

	public int getCount() {
		return this.isEmpty() ? 0 : this.count;
	}

	public int getDamage() {
		return this.damage;
	}

	public int getMaxDamage() {
		return this.item.getMaxDamage();
	}

	/**
	 * An empty stack yields a fresh copy here, where the game returns EMPTY itself.
	 */
	public class_1799 copy() {
		class_1799 copy = new class_1799(this.item, this.count);
		copy.damage = this.damage;
		return copy;
	}

	// Server side only; creative players and items without durability take no damage.
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		// Unlike the game, Unbreaking and the unbreakable component are not applied and the slot
		// argument is unused, so no break status is sent.
		if (!(entity.method_37908() instanceof class_3218) || this.getMaxDamage() <= 0
				|| entity instanceof class_1657 player && player.method_7337()) {
			return;
		}
		this.damage += amount;
		if (this.damage >= this.getMaxDamage()) {
			this.count--;
		}
	}

	public void method_57008(int amount, @Nullable class_1309 entity) {
		if (!(entity instanceof class_1657 player && player.method_7337())) {
			this.count -= amount;
		}
	}

	// The stack's attribute modifier lines, grouped by slot (the game's tooltip part).
	public void appendAttributeTooltips(Consumer<class_2561> textConsumer, @Nullable class_1657 player) {
		class_9285 modifiers = this.get(class_9334.ATTRIBUTE_MODIFIERS);
		if (modifiers == null) {
			return;
		}
		for (class_9274 slot : class_9274.values()) {
			boolean first = true;
			for (class_9285.Entry entry : modifiers.entries()) {
				if (entry.slot() == slot) {
					if (first) {
						textConsumer.accept(class_2561.translatable("item.modifiers." + slot.getName()));
						first = false;
					}
					this.method_57364(textConsumer, player, entry.attribute(), entry.modifier());
				}
			}
		}
	}

	// Base line (a player's base value plus the item's base modifier), then plus and take lines.
	private void method_57364(Consumer<class_2561> textConsumer, @Nullable class_1657 player, class_6880<class_1320> attribute, class_1322 modifier) {
		double value = modifier.value();
		class_1324 instance = player == null ? null : player.method_5996(attribute);
		boolean base = instance != null && (modifier.method_60718(class_1792.field_8006) || modifier.method_60718(class_1792.field_8001));
		if (base) {
			value += instance.getBaseValue();
		}
		String operation = modifier.operation().id();
		String number = MODIFIER_FORMAT.format(Math.abs(modifier.operation() == class_1322.class_1323.field_6328 ? value : value * 100.0));
		class_2561 name = class_2561.translatable(attribute.comp_349().method_26830());
		if (base) {
			textConsumer.accept(class_2561.literal(" ").append(class_2561.translatable("attribute.modifier.equals." + operation, number, name)).method_27692(class_124.DARK_GREEN));
		} else if (value > 0.0) {
			textConsumer.accept(class_2561.translatable("attribute.modifier.plus." + operation, number, name).method_27692(class_124.BLUE));
		} else if (value < 0.0) {
			textConsumer.accept(class_2561.translatable("attribute.modifier.take." + operation, number, name).method_27692(class_124.RED));
		}
	}

	@Override
	public String toString() {
		return this.getCount() + " " + this.method_7909();
	}
}
