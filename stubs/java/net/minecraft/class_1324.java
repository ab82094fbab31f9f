// Stand-in for Minecraft 1.21.3 net.minecraft.entity.attribute.EntityAttributeInstance.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
	private final class_6880<class_1320> attribute;
	/**
	 * Nothing here fills this map, so getValue is the clamped base; the game adds modifiers with
	 * addTemporaryModifier.
	 */
	private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public class_1324(class_6880<class_1320> attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.comp_349().getDefaultValue();
	}

	public void method_6192(double baseValue) {
		this.baseValue = baseValue;
	}

	public double getBaseValue() {
		return this.baseValue;
	}

	// Base plus added values, then the base multipliers, then the total multipliers, clamped.
	public double getValue() {
		double added = this.baseValue;
		double base = 0.0;
		double total = 1.0;
		for (class_1322 modifier : this.modifiers.values()) {
			switch (modifier.operation()) {
				case field_6328 -> added += modifier.value();
				case ADD_MULTIPLIED_BASE -> base += modifier.value();
				case ADD_MULTIPLIED_TOTAL -> total *= 1.0 + modifier.value();
			}
		}
		double value = added * (1.0 + base) * total;
		return this.attribute.comp_349().clamp(value);
	}
}
