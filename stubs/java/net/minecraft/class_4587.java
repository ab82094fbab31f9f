// Stand-in for Minecraft 1.21.3 net.minecraft.client.util.math.MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
	/**
	 * Holds only position matrices; the game's entries also carry a normal matrix.
	 */
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public class_4587() {
		this.stack.push(new Matrix4f());
	}

	public Matrix4f peek() {
		return this.stack.peek();
	}

	public void method_22903() {
		this.stack.push(new Matrix4f(this.stack.peek()));
	}

	public void method_22909() {
		this.stack.pop();
	}

	public void method_22904(double x, double y, double z) {
		this.method_46416((float) x, (float) y, (float) z);
	}

	public void method_46416(float x, float y, float z) {
		this.stack.peek().translate(x, y, z);
	}

	public void method_22907(Quaternionf rotation) {
		this.stack.peek().rotate(rotation);
	}
}
