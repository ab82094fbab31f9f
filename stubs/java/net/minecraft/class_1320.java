// Stand-in for Minecraft 1.21.3 net.minecraft.entity.attribute.EntityAttribute.
package net.minecraft;

public class class_1320 {
	private final String translationKey;
	private final double fallback;
	private boolean tracked;

	protected class_1320(String translationKey, double fallback) {
		this.translationKey = translationKey;
		this.fallback = fallback;
	}

	public class_1320 method_26829(boolean tracked) {
		this.tracked = tracked;
		return this;
	}

	public String method_26830() {
		return this.translationKey;
	}

	public double getDefaultValue() {
		return this.fallback;
	}

	public double clamp(double value) {
		return value;
	}
}
