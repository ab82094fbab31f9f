// Stand-in for Minecraft 1.21.3 net.minecraft.entity.boss.BossBar.
package net.minecraft;

import java.util.UUID;

public abstract class class_1259 {
	private final UUID uuid;
	protected class_2561 name;
	protected float percent = 1.0F;
	/**
	 * Final here with no setters, unlike the game, where color and style can change.
	 */
	protected final class_1260 color;
	protected final class_1261 style;

	public class_1259(UUID uuid, class_2561 name, class_1260 color, class_1261 style) {
		this.uuid = uuid;
		this.name = name;
		this.color = color;
		this.style = style;
	}

	public class_2561 getName() {
		return this.name;
	}

	public void method_5413(class_2561 name) {
		this.name = name;
	}

	public float getPercent() {
		return this.percent;
	}

	public void method_5408(float percent) {
		this.percent = percent;
	}

	public enum class_1260 {
		field_5784
	}

	public enum class_1261 {
		field_5793
	}
}
