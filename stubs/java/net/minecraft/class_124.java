// Stand-in for Minecraft 1.21.3 net.minecraft.util.Formatting.
package net.minecraft;

public enum class_124 {
	DARK_GREEN("dark_green", '2', 0x00AA00), GRAY("gray", '7', 0xAAAAAA), BLUE("blue", '9', 0x5555FF),
	AQUA("aqua", 'b', 0x55FFFF), RED("red", 'c', 0xFF5555), field_1076("light_purple", 'd', 0xFF55FF),
	YELLOW("yellow", 'e', 0xFFFF55), WHITE("white", 'f', 0xFFFFFF);

	private final String name;
	private final int color;

	/**
	 * The code is dropped; Minecraft's Formatting keeps it.
	 */
	class_124(String name, char code, int color) {
		this.name = name;
		this.color = color;
	}

	public String getName() {
		return this.name;
	}

}
