// Stand-in for Minecraft 1.21.3 net.minecraft.item.ModelTransformationMode.
package net.minecraft;

public enum class_811 {
	THIRD_PERSON_LEFT_HAND,
	THIRD_PERSON_RIGHT_HAND
}
