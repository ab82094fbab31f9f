// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.pathing.Path.
package net.minecraft;

import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class class_11 {
	private final List<class_9> field_52;
	private final class_2338 field_20301;
	@Nullable
	private class_11.class_8644 field_45155;
	private int currentNodeIndex;

	public class_11(List<class_9> nodes, class_2338 target) {
		this.field_52 = nodes;
		this.field_20301 = target;
	}

	public int method_38() {
		return this.field_52.size();
	}

	public void method_42(int index) {
		this.currentNodeIndex = index;
	}

	public boolean isFinished() {
		return this.currentNodeIndex >= this.field_52.size();
	}

	@Nullable
	public class_9 getCurrentNode() {
		return this.isFinished() ? null : this.field_52.get(this.currentNodeIndex);
	}

	public void next() {
		this.currentNodeIndex++;
	}

	public class_2338 getTarget() {
		return this.field_20301;
	}

	// Layout: current index, target, nodes, then a flag and the debug node sets when present.
	public void method_35498(class_2540 buf) {
		buf.writeInt(this.currentNodeIndex);
		buf.writeInt(this.field_20301.method_10263()).writeInt(this.field_20301.method_10264()).writeInt(this.field_20301.method_10260());
		writeNodes(buf, this.field_52.toArray(class_9[]::new));
		buf.writeBoolean(this.field_45155 != null);
		if (this.field_45155 != null) {
			writeNodes(buf, this.field_45155.openSet());
			writeNodes(buf, this.field_45155.closedSet());
			writeNodes(buf, this.field_45155.targetNodes().toArray(class_9[]::new));
		}
	}

	private static void writeNodes(class_2540 buf, class_9[] nodes) {
		buf.writeInt(nodes.length);
		for (class_9 node : nodes)
			buf.writeInt(node.x).writeInt(node.y).writeInt(node.z).writeBoolean(node.field_42);
	}

	public record class_8644(class_9[] openSet, class_9[] closedSet, Set<class_4459> targetNodes) {
	}
}
