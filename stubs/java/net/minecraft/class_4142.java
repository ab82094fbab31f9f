// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.WalkTarget.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_4142 {
	@Nullable
	private final class_1297 entity;
	private final class_243 pos;
	private final float speed;
	private final int completionRange;

	public class_4142(class_2338 pos, float speed, int completionRange) {
		// The game also lifts y by half.
		this(null, new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5), speed, completionRange);
	}

	/**
	 * The game snaps this to a block centre.
	 */
	public class_4142(class_243 pos, float speed, int completionRange) {
		this(null, pos, speed, completionRange);
	}

	public class_4142(class_1297 entity, float speed, int completionRange) {
		this(entity, null, speed, completionRange);
	}

	private class_4142(@Nullable class_1297 entity, class_243 pos, float speed, int completionRange) {
		this.entity = entity;
		this.pos = pos;
		this.speed = speed;
		this.completionRange = completionRange;
	}

	// Follows a walked-to entity as it moves.
	public class_243 getPos() {
		return this.entity != null ? this.entity.method_19538() : this.pos;
	}

	public float getSpeed() {
		return this.speed;
	}

	public int getCompletionRange() {
		return this.completionRange;
	}
}
