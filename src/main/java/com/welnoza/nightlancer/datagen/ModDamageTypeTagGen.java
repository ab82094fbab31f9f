/*
 * Writes damage-type tag data. It fills the mod's own immunity tag with two vanilla damage types
 * plus the trample type, and adds the lance and trample types to one vanilla tag each.
 */
package com.welnoza.nightlancer.datagen;

import com.welnoza.nightlancer.core.ModDamageTypes;
import com.welnoza.nightlancer.core.tag.ModDamageTypeTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public class ModDamageTypeTagGen extends FabricTagProvider<class_8110> {
	public ModDamageTypeTagGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(output, class_7924.field_42534, registriesFuture);
	}
	
	@Override
	protected void method_10514(class_7225.class_7874 lookup) {
		this.getOrCreateTagBuilder(ModDamageTypeTags.NIGHTLANCER_IMMUNE_TO)
				.add(class_8111.field_42340)
				.add(class_8111.field_42350)
				.add(ModDamageTypes.TRAMPLE);
		this.getOrCreateTagBuilder(class_8103.field_50104)
				.add(ModDamageTypes.LANCE);
		this.getOrCreateTagBuilder(class_8103.field_51990)
				.add(ModDamageTypes.TRAMPLE);
	}
}
