// Stand-in for Minecraft 1.21.3 net.minecraft.text.Text.
package net.minecraft;

public interface class_2561 {
	String getString();

	static class_5250 literal(String text) {
		return new class_5250(text, null);
	}

	static class_5250 translatable(String key, Object... args) {
		return new class_5250(null, key, args);
	}
}
