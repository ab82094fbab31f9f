// Stand-in for Minecraft 1.21.3 net.minecraft.entity.EntityDimensions.
package net.minecraft;

// comp_2188 holds the attachment heights {passenger seat above the feet, vehicle offset of a rider}.
public record class_4048(float comp_2185, float comp_2186, float comp_2187, float[] comp_2188, boolean comp_2189) {
	public class_4048 method_19539(float widthRatio, float heightRatio) {
		if (this.comp_2189 || widthRatio == 1.0F && heightRatio == 1.0F)
			return this;
		return new class_4048(this.comp_2185 * widthRatio, this.comp_2186 * heightRatio, this.comp_2187 * heightRatio,
				new float[]{this.comp_2188[0] * heightRatio, this.comp_2188[1] * heightRatio}, false);
	}
}
