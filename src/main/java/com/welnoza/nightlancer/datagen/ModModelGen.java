/*
 * Generates item models for the two spawn eggs and the ancient lance's inventory model. All of
 * them are written from the block-state callback, which leaves the item-model callback empty.
 */
package com.welnoza.nightlancer.datagen;

import com.welnoza.nightlancer.core.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1792;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_4944;

public class ModModelGen extends FabricModelProvider {
	public ModModelGen(FabricDataOutput output) {
		super(output);
	}


	@Override
	public void generateBlockStateModels(class_4910 generator) {
		// Both eggs get the same parent-only model, so they share the template's shape and differ
		// only in colour data held elsewhere.
		this.registerSpawnEgg(generator, ModItems.NIGHTLANCER_SPAWN_EGG);
		this.registerSpawnEgg(generator, ModItems.STRAW_STEED_SPAWN_EGG);
		this.registerAncientLanceInventory(generator);
	}
	
	@Override
	public void generateItemModels(class_4915 generator) {
	}

	// Spawn egg item models inherit from the vanilla template spawn egg model
	protected void registerSpawnEgg(class_4910 generator, class_1792 item) {
		generator.method_25538(item, class_4941.method_25845("template_spawn_egg"));
	}

	// Flat "_inventory" item model for the lance, textured with its "_inventory" texture
	protected void registerAncientLanceInventory(class_4910 generator) {
		// The model id and the texture id both take the lance's item id with _inventory appended.
		// The model is uploaded through the generator's model collector, so it is written out with
		// the other generated models.
		class_4943.field_22939.method_25852(class_4941.method_25841(ModItems.ANCIENT_LANCE, "_inventory"), class_4944.method_25895(class_4944.method_25863(ModItems.ANCIENT_LANCE, "_inventory")), generator.field_22831);
	}
}
