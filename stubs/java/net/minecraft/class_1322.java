// Stand-in for Minecraft 1.21.3 net.minecraft.entity.attribute.EntityAttributeModifier.
package net.minecraft;

public record class_1322(class_2960 id, double value, class_1323 operation) {
	public boolean method_60718(class_2960 id) {
		return this.id.equals(id);
	}

	public enum class_1323 {
		field_6328("add_value"), ADD_MULTIPLIED_BASE("add_multiplied_base"), ADD_MULTIPLIED_TOTAL("add_multiplied_total");

		private final String id;

		class_1323(String id) {
			this.id = id;
		}

		public String id() {
			return this.id;
		}
	}
}
