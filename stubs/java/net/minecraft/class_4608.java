// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.OverlayTexture.
package net.minecraft;

public class class_4608 {
	// Overlay u from the white flash amount 0..1.
	public static int method_23210(float whiteOverlayProgress) {
		return (int) (whiteOverlayProgress * 15.0F);
	}

	public static int method_23625(int u, int v) {
		return u | v << 16;
	}
}
