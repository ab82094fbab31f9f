// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.state.EntityRenderState.
package net.minecraft;

public class class_10017 {
	public double x;
	public double y;
	public double z;
	public float field_53328;
}
