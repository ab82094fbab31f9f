// Stand-in for Minecraft 1.21.3 net.minecraft.util.Rarity.
package net.minecraft;

public enum class_1814 {
	COMMON(class_124.WHITE), UNCOMMON(class_124.YELLOW), RARE(class_124.AQUA), field_8904(class_124.field_1076);

	private final class_124 formatting;

	class_1814(class_124 formatting) {
		this.formatting = formatting;
	}

	public class_124 getFormatting() {
		return this.formatting;
	}
}
