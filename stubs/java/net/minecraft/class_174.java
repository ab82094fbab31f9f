// Stand-in for Minecraft 1.21.3 net.minecraft.advancement.criterion.Criteria.
package net.minecraft;

public final class class_174 {
	public static final class_2128 field_1182 = new class_2128();
}
