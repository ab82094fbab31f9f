/*
 * Entry point for data generation. It builds a single pack, attaches every provider in this
 * package to it, and seeds the damage-type registry with ModDamageTypes.bootstrap. That seeding
 * lets the dynamic-registry provider and the damage-type tag provider see the mod's damage types.
 * ModDynamicRegistryGen then writes every damage-type entry from that lookup out as data files.
 */
package com.welnoza.nightlancer.datagen;

import com.welnoza.nightlancer.core.ModDamageTypes;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class ModDataGen implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator generator) {
		FabricDataGenerator.Pack pack = generator.createPack();
		pack.addProvider(ModDynamicRegistryGen::new);
		pack.addProvider(ModModelGen::new);
		pack.addProvider(ModItemTagGen::new);
		pack.addProvider(ModEntityTypeTagGen::new);
		pack.addProvider(ModDamageTypeTagGen::new);
		pack.addProvider(ModLangGen::new);
		pack.addProvider(ModEntityLootTableGen::new);
	}

	@Override
	public void buildRegistry(class_7877 registryBuilder) {
		// Registering the bootstrap here puts the mod's damage types into the registry lookup that
		// the providers receive through their registries future.
		registryBuilder.method_46777(class_7924.field_42534, ModDamageTypes::bootstrap);
	}

	static class ModDynamicRegistryGen extends FabricDynamicRegistryProvider {
		public ModDynamicRegistryGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
			super(output, registriesFuture);
		}

		@Override
		protected void configure(class_7225.class_7874 registries, Entries entries) {
			this.add(entries, class_7924.field_42534);
		}

		/**
		 * Generic over the registry's element type, so any registry key can be passed the same
		 * way. It copies every entry the lookup holds for that key into the output.
		 */
		private <T> void add(Entries entries, class_5321<class_2378<T>> key) {
			entries.addAll(entries.getLookup(key));
		}

		@Override
		public String method_10321() {
			return "nightlancer Dynamic Registry";
		}
	}
}
