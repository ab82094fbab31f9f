// Stand-in for Minecraft 1.21.3 net.minecraft.entity.passive.IronGolemEntity.
package net.minecraft;

import java.util.EnumSet;

public class class_1439 extends class_1427 {
	public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
		super(type, world);
	}

	// Which entities an iron golem attacks on sight: monsters (there are no creepers here).
	public static boolean method_6498(class_1309 entity, class_3218 world) {
		return entity instanceof class_1588;
	}

	protected void method_5959() {
		this.targetSelector.method_6277(3, new TargetMonsterGoal());
	}

	// Picks the nearest living entity within 16 blocks that passes method_6498 as the target.
	private class TargetMonsterGoal extends class_1352 {
		private class_1309 candidate;

		TargetMonsterGoal() {
			this.setControls(EnumSet.of(class_1352.Control.TARGET));
		}

		public boolean method_6264() {
			this.candidate = null;
			if (!(class_1439.this.method_37908() instanceof class_3218 world))
				return false;
			float best = 16.0F;
			for (class_1297 entity : world.entities) {
				if (entity instanceof class_1309 living && entity != class_1439.this && living.method_5805()
						&& class_1439.this.method_5739(living) <= best && method_6498(living, world)) {
					best = class_1439.this.method_5739(living);
					this.candidate = living;
				}
			}
			return this.candidate != null;
		}

		public boolean shouldContinue() {
			return false;
		}

		public void method_6269() {
			class_1439.this.setTarget(this.candidate);
		}
	}
}
