/*
 * Generates entity loot tables. The nightlancer drops exactly one ancient lance per death through
 * a single pool with a constant roll of 1, while the straw steed gets an empty table, so it drops
 * nothing from it.
 */
package com.welnoza.nightlancer.datagen;

import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModItems;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.class_173;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;

public class ModEntityLootTableGen extends SimpleFabricLootTableProvider {
	public ModEntityLootTableGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(output, registryLookup, class_173.field_1173);
	}
	
	@Override
	public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> exporter) {
		// ifPresent skips the entry when the entity type carries no loot-table key, so no table is
		// written for that type.
		ModEntities.NIGHTLANCER.method_16351().ifPresent(key -> exporter.accept(key, class_52.method_324()
				.method_336(class_55.method_347()
						.method_352(class_44.method_32448(1.0F))
						.method_351(class_77.method_411(ModItems.ANCIENT_LANCE)))));
		ModEntities.STRAW_STEED.method_16351().ifPresent(key -> exporter.accept(key, class_52.method_324()));
	}
}
