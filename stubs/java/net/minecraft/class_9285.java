// Stand-in for Minecraft 1.21.3 net.minecraft.component.type.AttributeModifiersComponent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Unlike the game's component, this record keeps only the entry list and has no flag for showing
 * modifiers in tooltips.
 */
public record class_9285(List<Entry> entries) {
	public static class_9286 method_57480() {
		return new class_9286();
	}

	// The modifiers given for exactly this slot.
	public void forEach(class_9274 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
		for (Entry entry : this.entries) {
			if (entry.slot == slot) {
				consumer.accept(entry.attribute, entry.modifier);
			}
		}
	}

	public record Entry(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
	}

	public static class class_9286 {
		private final List<Entry> entries = new ArrayList<>();

		public class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
			this.entries.add(new Entry(attribute, modifier, slot));
			return this;
		}

		public class_9285 method_57486() {
			return new class_9285(List.copyOf(this.entries));
		}
	}
}
