// Stand-in for Minecraft 1.21.3 net.minecraft.network.packet.s2c.play.EntityVelocityUpdateS2CPacket.
package net.minecraft;

public class class_2743 implements class_2596 {
	public final class_1297 entity;
	public final class_243 velocity;

	public class_2743(class_1297 entity) {
		this.entity = entity;
		// Velocity stays unclamped; the game clamps it.
		this.velocity = entity.getVelocity();
	}
}
