/*
 * Writes item tag data. Two vanilla items become straw steed food, and the ancient lance joins a
 * convention melee-weapon tag and two vanilla item tags.
 */
package com.welnoza.nightlancer.datagen;

import com.welnoza.nightlancer.core.ModItems;
import com.welnoza.nightlancer.core.tag.ModItemTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_7225;

public class ModItemTagGen extends FabricTagProvider.ItemTagProvider {
	public ModItemTagGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
		super(output, completableFuture, null);
	}
	
	@Override
	protected void method_10514(class_7225.class_7874 lookup) {
		this.getOrCreateTagBuilder(ModItemTags.STRAW_STEED_FOOD)
				.add(class_1802.field_17528.method_8389())
				.add(class_1802.field_8861);
		// The convention tag lets other mods recognise the lance as a melee weapon without
		// depending on this mod.
		this.getOrCreateTagBuilder(ConventionalItemTags.MELEE_WEAPON_TOOLS)
				.add(ModItems.ANCIENT_LANCE);
		this.getOrCreateTagBuilder(class_3489.field_48310)
				.add(ModItems.ANCIENT_LANCE);
		this.getOrCreateTagBuilder(class_3489.field_42617)
				.add(ModItems.ANCIENT_LANCE);
	}
}
