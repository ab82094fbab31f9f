// Stand-in for Minecraft 1.21.3 net.minecraft.entity.mob.WardenEntity.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_7260 extends class_1588 {
	public class_7260(class_1299<? extends class_7260> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_42206(@Nullable class_1297 entity) {
		if (entity instanceof class_1309 living && living.method_5805() && !(entity instanceof class_7260) && living.method_37908() == this.method_37908()) {
			return !(entity instanceof class_1657 player && (player.method_7337() || player.method_7325()));
		}
		return false;
	}

	// Something disturbed the warden: it targets the disturber when that is a valid target.
	public boolean angerAt(class_1297 entity) {
		if (!this.method_42206(entity))
			return false;
		this.setTarget((class_1309) entity);
		return true;
	}
}
