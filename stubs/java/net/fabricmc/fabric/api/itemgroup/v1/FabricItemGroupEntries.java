// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class FabricItemGroupEntries implements class_1761.class_7704 {
	private final List<class_1799> displayStacks = new ArrayList<>();

	@Override
	public void add(class_1799 stack) {
		this.displayStacks.add(stack);
	}

	/** Inserts the items right after the last stack of {@code after}, or at the end when it is missing. */
	public void addAfter(class_1935 after, class_1935... items) {
		int index = this.displayStacks.size();
		for (int i = 0; i < this.displayStacks.size(); i++) {
			if (this.displayStacks.get(i).method_31574(after.method_8389())) {
				index = i + 1;
			}
		}
		for (class_1935 item : items) {
			this.displayStacks.add(index++, new class_1799(item));
		}
	}

	public List<class_1799> getDisplayStacks() {
		return this.displayStacks;
	}
}
