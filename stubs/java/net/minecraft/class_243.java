// Stand-in for Minecraft 1.21.3 net.minecraft.util.math.Vec3d.
package net.minecraft;

public class class_243 implements class_2374 {
	public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	@Override
	public double getX() {
		return this.field_1352;
	}

	@Override
	public double getY() {
		return this.field_1351;
	}

	@Override
	public double getZ() {
		return this.field_1350;
	}

	public class_243 add(double x, double y, double z) {
		return new class_243(this.field_1352 + x, this.field_1351 + y, this.field_1350 + z);
	}

	public class_243 method_1019(class_243 v) {
		return this.add(v.field_1352, v.field_1351, v.field_1350);
	}

	public class_243 method_1020(class_243 v) {
		return this.add(-v.field_1352, -v.field_1351, -v.field_1350);
	}

	public class_243 method_1021(double factor) {
		return this.method_18805(factor, factor, factor);
	}

	public class_243 method_18805(double x, double y, double z) {
		return new class_243(this.field_1352 * x, this.field_1351 * y, this.field_1350 * z);
	}

	public double method_1026(class_243 v) {
		return this.field_1352 * v.field_1352 + this.field_1351 * v.field_1351 + this.field_1350 * v.field_1350;
	}

	public double length() {
		return Math.sqrt(this.method_1026(this));
	}

	public class_243 method_1029() {
		double length = this.length();
		return length < 1.0E-5 ? field_1353 : this.method_1021(1.0 / length);
	}

	public class_243 method_61890() {
		return new class_243(this.field_1352, 0.0, this.field_1350);
	}

	// Turns about the y axis by angle radians.
	public class_243 method_1024(float angle) {
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		// Uses exact double trigonometry, while the game reads its float sine table, so low digits
		// can differ.
		return new class_243(this.field_1352 * cos + this.field_1350 * sin, this.field_1351, this.field_1350 * cos - this.field_1352 * sin);
	}

	@Override
	public boolean equals(Object o) {
		// Compares with ==, so 0.0 equals -0.0 and NaN never equals itself; the game's
		// Double.compare treats both cases the other way.
		return o instanceof class_243 v && v.field_1352 == this.field_1352 && v.field_1351 == this.field_1351 && v.field_1350 == this.field_1350;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(this.field_1352) * 961 + Double.hashCode(this.field_1351) * 31 + Double.hashCode(this.field_1350);
	}

	@Override
	public String toString() {
		return "(" + this.field_1352 + ", " + this.field_1351 + ", " + this.field_1350 + ")";
	}
}
