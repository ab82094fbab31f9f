// Stand-in for Minecraft 1.21.3 net.minecraft.world.WorldAccess.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1936 extends class_1924, class_4538, class_1945 {
	void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

	class_1266 method_8404(class_2338 pos);

	void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

	class_1267 method_8407();

	void method_20290(int eventId, class_2338 pos, int data);

	void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos);

	void method_43275(@Nullable class_1297 entity, class_6880<class_5712> event, class_243 pos);
}
