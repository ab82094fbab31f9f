// Stand-in for Minecraft 1.21.3 net.minecraft.entity.attribute.DefaultAttributeContainer.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_5132 {
	private final Map<class_6880<class_1320>, Double> baseValues;

	private class_5132(Map<class_6880<class_1320>, Double> baseValues) {
		this.baseValues = baseValues;
	}

	public static class_5133 builder() {
		return new class_5133();
	}

	public Set<class_6880<class_1320>> attributes() {
		return this.baseValues.keySet();
	}

	// A fresh instance at this container's base value, or null for an attribute it lacks.
	public class_1324 createInstance(class_6880<class_1320> attribute) {
		Double base = this.baseValues.get(attribute);
		if (base == null) {
			return null;
		}
		class_1324 instance = new class_1324(attribute);
		instance.method_6192(base);
		return instance;
	}

	public static class class_5133 {
		private final Map<class_6880<class_1320>, Double> baseValues = new LinkedHashMap<>();

		public class_5133 method_26867(class_6880<class_1320> attribute) {
			return this.method_26868(attribute, attribute.comp_349().getDefaultValue());
		}

		public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
			this.baseValues.put(attribute, baseValue);
			return this;
		}

		public class_5132 build() {
			// The game's builder refuses changes once built; this stub copies the map and lets the
			// builder keep taking values.
			return new class_5132(new LinkedHashMap<>(this.baseValues));
		}
	}
}
