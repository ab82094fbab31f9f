// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.state.BipedEntityRenderState.
package net.minecraft;

public class class_10034 extends class_10042 {
	public boolean field_53413;
	public class_572.class_573 rightArmPose = class_572.class_573.EMPTY;
	public class_572.class_573 leftArmPose = class_572.class_573.EMPTY;
}
