// Stand-in for Minecraft 1.21.3 net.minecraft.text.MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String literal;
	private final String key;
	private final List<Object> args;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_124 formatting;

	class_5250(String literal, String key, Object... args) {
		this.literal = literal;
		this.key = key;
		this.args = List.of(args);
	}

	/**
	 * Keeps only the last formatting given, where Minecraft merges each one into the text's style.
	 */
	public class_5250 method_27692(class_124 formatting) {
		this.formatting = formatting;
		return this;
	}

	public class_5250 append(class_2561 text) {
		this.siblings.add(text);
		return this;
	}

	public class_124 getFormatting() {
		return this.formatting;
	}

	public String getKey() {
		return this.key;
	}

	// A translatable text shows its key: no language is loaded here.
	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(this.literal != null ? this.literal : this.key);
		this.siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}

	@Override
	public String toString() {
		return this.getString();
	}
}
