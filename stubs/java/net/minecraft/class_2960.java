// Stand-in for Minecraft 1.21.3 net.minecraft.util.Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) implements Comparable<class_2960> {
	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	/**
	 * No character check here; the game throws InvalidIdentifierException on bad ids.
	 */
	public static class_2960 parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
	}

	@Override
	public int compareTo(class_2960 other) {
		int byPath = this.path.compareTo(other.path);
		return byPath != 0 ? byPath : this.namespace.compareTo(other.namespace);
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
