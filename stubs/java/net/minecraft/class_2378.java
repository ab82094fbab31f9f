// Stand-in for Minecraft 1.21.3 net.minecraft.registry.Registry.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
	private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.add(id, value);
		return value;
	}

	public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
		return registry.add(id, value);
	}

	private class_6880.class_6883<T> add(class_2960 id, T value) {
		if (this.byId.containsKey(id)) {
			throw new IllegalStateException("Duplicate registration of " + id + " in " + this.key.id());
		}
		class_6880.class_6883<T> entry = new class_6880.class_6883<>(class_5321.method_29179(this.key, id), value);
		this.byId.put(id, entry);
		// A value registered under a second id overwrites its reverse entry here, so getId then
		// gives the later id; the game's registries reject a duplicate value.
		this.byValue.put(value, entry);
		return entry;
	}

	public T get(class_2960 id) {
		class_6880.class_6883<T> entry = this.byId.get(id);
		return entry == null ? null : entry.comp_349();
	}

	public class_2960 getId(T value) {
		class_6880.class_6883<T> entry = this.byValue.get(value);
		return entry == null ? null : entry.key().id();
	}

	public Set<class_2960> ids() {
		return this.byId.keySet();
	}

	public class_5321<? extends class_2378<T>> key() {
		return this.key;
	}

	@Override
	public Iterator<T> iterator() {
		return this.byId.values().stream().map(class_6880.class_6883::comp_349).iterator();
	}
}
