// Stand-in for Minecraft 1.21.3 net.minecraft.util.ActionResult.
package net.minecraft;

public class class_1269 {
	/**
	 * The only success value here; the game also has SUCCESS_SERVER and CONSUME.
	 */
	public static final class_9860 field_5812 = new class_9860();
	public static final class_1269 PASS = new class_1269("pass");
	public static final class_1269 FAIL = new class_1269("fail");
	private final String name;

	private class_1269(String name) {
		this.name = name;
	}

	public boolean isAccepted() {
		return this instanceof class_9860;
	}

	@Override
	public String toString() {
		return this.name;
	}

	public static final class class_9860 extends class_1269 {
		private class_9860() {
			super("success");
		}
	}
}
