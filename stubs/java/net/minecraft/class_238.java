// Stand-in for Minecraft 1.21.3 net.minecraft.util.math.Box.
package net.minecraft;

public class class_238 {
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public class_238 method_1014(double value) {
		return new class_238(this.minX - value, this.minY - value, this.minZ - value, this.maxX + value, this.maxY + value, this.maxZ + value);
	}

	public class_238 offset(double x, double y, double z) {
		return new class_238(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	public boolean intersects(class_238 box) {
		return this.minX < box.maxX && this.maxX > box.minX && this.minY < box.maxY && this.maxY > box.minY
				&& this.minZ < box.maxZ && this.maxZ > box.minZ;
	}

	@Override
	public String toString() {
		// The game's box prints as AABB[...] -> [...], with each corner in its own brackets.
		return "Box[" + this.minX + ", " + this.minY + ", " + this.minZ + " -> " + this.maxX + ", " + this.maxY + ", " + this.maxZ + "]";
	}
}
