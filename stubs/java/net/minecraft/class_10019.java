// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.state.LivingHorseEntityRenderState.
package net.minecraft;

public class class_10019 extends class_10042 {
	public boolean field_53346;
	public boolean field_53347;
	public boolean field_53348;
	public float field_53349;
	public float field_53350;
	public float field_53351;
}
