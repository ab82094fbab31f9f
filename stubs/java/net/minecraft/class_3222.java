// Stand-in for Minecraft 1.21.3 net.minecraft.server.network.ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
	public final class_3244 field_13987;

	public class_3222(class_3218 world) {
		super(world);
		// The game leaves this unset until login builds the handler.
		this.field_13987 = new class_3244(this);
	}
}
