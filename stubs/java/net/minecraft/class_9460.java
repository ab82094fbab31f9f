// Stand-in for Minecraft 1.21.3 net.minecraft.entity.EquipmentHolder.
package net.minecraft;

public interface class_9460 {
	void method_5673(class_1304 slot, class_1799 stack);

	void method_5946(class_1304 slot, float dropChance);
}
