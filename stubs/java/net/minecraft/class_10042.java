// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.entity.state.LivingEntityRenderState.
package net.minecraft;

public class class_10042 extends class_10017 {
	public float field_53448;
	public class_1306 field_53468 = class_1306.field_6183;
	public class_1799 field_53470 = class_1799.EMPTY;
	public class_1799 field_53472 = class_1799.EMPTY;
	public class_1087 field_53469;
	public class_1087 field_53471;
}
