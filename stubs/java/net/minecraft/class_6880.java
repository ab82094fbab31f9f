// Stand-in for Minecraft 1.21.3 net.minecraft.registry.entry.RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
	T comp_349();

	static <T> class_6880<T> of(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T comp_349) implements class_6880<T> {
	}

	class class_6883<T> implements class_6880<T> {
		private final class_5321<T> key;
		private final T value;

		public class_6883(class_5321<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public class_5321<T> key() {
			return this.key;
		}

		@Override
		public T comp_349() {
			return this.value;
		}

		@Override
		public String toString() {
			return "Reference{" + this.key + "=" + this.value + "}";
		}
	}
}
