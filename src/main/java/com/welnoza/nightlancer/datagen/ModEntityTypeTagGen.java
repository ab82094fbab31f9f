/*
 * Writes entity-type tag data. It puts the straw steed in the ride-target tag and places the mod's
 * entities in two vanilla entity tags and in the Fabric convention tags for bosses and for
 * entities that cannot be captured.
 */
package com.welnoza.nightlancer.datagen;

import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.tag.ModEntityTypeTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalEntityTypeTags;
import net.minecraft.class_3483;
import net.minecraft.class_7225;

public class ModEntityTypeTagGen extends FabricTagProvider.EntityTypeTagProvider {
	public ModEntityTypeTagGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
		super(output, completableFuture);
	}
	
	@Override
	protected void method_10514(class_7225.class_7874 lookup) {
		this.getOrCreateTagBuilder(ModEntityTypeTags.NIGHTLANCER_RIDE_TARGETS)
				.add(ModEntities.STRAW_STEED);
		this.getOrCreateTagBuilder(class_3483.field_46232)
				.add(ModEntities.NIGHTLANCER);
		// Both entities join this vanilla tag, while the tag above holds only the nightlancer.
		this.getOrCreateTagBuilder(class_3483.field_46233)
				.add(ModEntities.NIGHTLANCER)
				.add(ModEntities.STRAW_STEED);
		// Convention tags let other mods treat the nightlancer as a boss and keep it out of
		// capture without depending on this mod.
		this.getOrCreateTagBuilder(ConventionalEntityTypeTags.BOSSES)
				.add(ModEntities.NIGHTLANCER);
		this.getOrCreateTagBuilder(ConventionalEntityTypeTags.CAPTURING_NOT_SUPPORTED)
				.add(ModEntities.NIGHTLANCER);
	}
}
