// Stand-in for Minecraft 1.21.3 net.minecraft.item.ItemGroup.
package net.minecraft;

public class class_1761 {
	/**
	 * Entries here take no stack visibility argument, unlike the game's interface.
	 */
	public interface class_7704 {
		void add(class_1799 stack);

		default void method_45421(class_1935 item) {
			this.add(new class_1799(item));
		}
	}
}
