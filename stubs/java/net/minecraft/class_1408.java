// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.pathing.EntityNavigation.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

// No search: a path is a straight line of block nodes, walked through the MoveControl.
public class class_1408 {
	protected final class_1308 mob;
	@Nullable
	private class_11 path;
	private double speed;
	private boolean canSwim;

	public class_1408(class_1308 mob) {
		this.mob = mob;
	}

	// A mob riding another mob steers its vehicle.
	private class_1308 mover() {
		return this.mob.method_5854() instanceof class_1308 vehicle ? vehicle : this.mob;
	}

	public boolean startMovingTo(double x, double y, double z, double speed) {
		class_1308 mover = this.mover();
		int sx = (int) Math.floor(mover.method_23317()), sy = (int) Math.floor(mover.method_23318()), sz = (int) Math.floor(mover.method_23321());
		int tx = (int) Math.floor(x), ty = (int) Math.floor(y), tz = (int) Math.floor(z);
		int steps = Math.max(1, Math.max(Math.abs(tx - sx), Math.abs(tz - sz)));
		List<class_9> nodes = new ArrayList<>();
		for (int i = 1; i <= steps; i++) {
			nodes.add(new class_9(sx + Math.round((tx - sx) * (float) i / steps), sy + Math.round((ty - sy) * (float) i / steps),
					sz + Math.round((tz - sz) * (float) i / steps)));
		}
		this.path = new class_11(nodes, new class_2338(tx, ty, tz));
		this.speed = speed;
		// Always true here; the game returns false when no path is found.
		return true;
	}

	public boolean method_6335(class_1297 entity, double speed) {
		return this.startMovingTo(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
	}

	@Nullable
	public class_11 method_6345() {
		return this.path;
	}

	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public void method_6354(boolean canSwim) {
		// Never read here; in the game it lets paths go through water.
		this.canSwim = canSwim;
	}

	public void stop() {
		this.path = null;
	}

	public boolean isIdle() {
		return this.path == null || this.path.isFinished();
	}

	public void tick() {
		if (this.isIdle())
			return;
		class_1308 mover = this.mover();
		class_9 node = this.path.getCurrentNode();
		double dx = node.x + 0.5 - mover.method_23317(), dz = node.z + 0.5 - mover.method_23321();
		if (dx * dx + dz * dz < 0.25) {
			node.field_42 = true;
			this.path.next();
			if (this.path.isFinished())
				return;
			node = this.path.getCurrentNode();
		}
		mover.getMoveControl().moveTo(node.x + 0.5, node.y, node.z + 0.5, this.speed);
		class_4209.sendPathfindingData(this.mob.method_37908(), this.mob, this.path);
	}
}
