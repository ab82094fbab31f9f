// Stand-in for Minecraft 1.21.3 net.minecraft.entity.data.DataTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private static int nextId;
	private final class_9221 owner;
	private final Map<class_2940<?>, Object> values;

	private class_2945(class_9221 owner, Map<class_2940<?>, Object> values) {
		this.owner = owner;
		this.values = values;
	}

	/**
	 * entityClass is ignored and ids come from one shared counter; the game counts ids per entity
	 * class hierarchy.
	 */
	public static <T> class_2940<T> method_12791(Class<? extends class_9221> entityClass, class_2941<T> handler) {
		return new class_2940<>(nextId++, handler);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) {
		if (!this.values.containsKey(data))
			throw new IllegalArgumentException("Data " + data.id() + " not registered for " + this.owner);
		return (T) this.values.get(data);
	}

	// A changed value is stored and reported to the owner.
	public <T> void method_12778(class_2940<T> data, T value) {
		if (!value.equals(this.method_12789(data))) {
			this.values.put(data, value);
			this.owner.method_5674(data);
		}
	}

	public static class class_9222 {
		private final class_9221 owner;
		private final Map<class_2940<?>, Object> values = new HashMap<>();

		public class_9222(class_9221 owner) {
			this.owner = owner;
		}

		public <T> class_9222 method_56912(class_2940<T> data, T value) {
			this.values.put(data, value);
			return this;
		}

		public class_2945 build() {
			return new class_2945(this.owner, this.values);
		}
	}
}
