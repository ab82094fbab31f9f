// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.control.BodyControl.
package net.minecraft;

public class class_1330 {
	protected final class_1308 entity;

	public class_1330(class_1308 entity) {
		this.entity = entity;
	}

	// Turns the body toward where the head looks; a mob here has a single yaw, so it is already turned.
	public void method_6224() {
	}
}
