// Stand-in for Minecraft 1.21.3 net.minecraft.entity.vehicle.VehicleInventory.
package net.minecraft;

public interface class_7265 {
	class_238 method_5829();

	class_243 method_19538();

	class_1937 method_37908();
}
