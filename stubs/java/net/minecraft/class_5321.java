// Stand-in for Minecraft 1.21.3 net.minecraft.registry.RegistryKey.
package net.minecraft;

public final class class_5321<T> {
	private static final class_2960 ROOT = class_2960.method_60655("minecraft", "root");
	private final class_2960 registryId;
	private final class_2960 id;

	private class_5321(class_2960 registryId, class_2960 id) {
		this.registryId = registryId;
		this.id = id;
	}

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		// Makes a new key on each call, where Minecraft interns keys; compare them with equals.
		return new class_5321<>(registry.id, id);
	}

	public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
		return new class_5321<>(ROOT, id);
	}

	public class_2960 id() {
		return this.id;
	}

	public class_2960 registryId() {
		return this.registryId;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_5321<?> key && key.registryId.equals(this.registryId) && key.id.equals(this.id);
	}

	@Override
	public int hashCode() {
		return 31 * this.registryId.hashCode() + this.id.hashCode();
	}

	@Override
	public String toString() {
		return "ResourceKey[" + this.registryId + " / " + this.id + "]";
	}
}
