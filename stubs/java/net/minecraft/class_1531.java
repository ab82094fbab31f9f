// Stand-in for Minecraft 1.21.3 net.minecraft.entity.decoration.ArmorStandEntity.
package net.minecraft;

public class class_1531 extends class_1309 {
	private boolean marker;

	public class_1531(class_1299<? extends class_1531> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_6912() {
		return this.marker;
	}

	public void setMarker(boolean marker) {
		this.marker = marker;
	}
}
