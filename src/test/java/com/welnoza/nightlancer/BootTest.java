/*
 * Boots the mod, then reads back what its main and client entrypoints put into the game's
 * registries. The first method counts ids under the mod's namespace in eight registries, compares
 * entity dimensions and default attributes, and checks item group entries. The second creates
 * renderers, bakes model layers and creates each particle through Fabric's registries. Neither
 * method calls an entrypoint itself, so both only pass once the entrypoints have already run.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModEntityAttributes;
import com.welnoza.nightlancer.core.ModInit;
import com.welnoza.nightlancer.core.ModItems;
import com.welnoza.nightlancer.core.ModParticles;
import com.welnoza.nightlancer.renderer.NightlancerEntityRenderer;
import com.welnoza.nightlancer.renderer.PerturbedPumpkinEntityRenderer;
import com.welnoza.nightlancer.renderer.StrawSteedEntityRenderer;

import java.util.List;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BootTest {
	/**
	 * Counts only ids whose namespace equals the mod id, so vanilla entries in the same registry
	 * never change the totals.
	 */
	private static long count(class_2378<?> registry) {
		return registry.ids().stream().filter(id -> id.namespace().equals(ModInit.MOD_ID)).count();
	}

	/**
	 * Builds a fresh instance from the default container and reads its value, so the result is the
	 * registered default with no modifiers added.
	 */
	private static double value(class_5132 attributes, class_6880<class_1320> attribute) {
		return attributes.createInstance(attribute).getValue();
	}

	@Test
	void mainEntrypointRegistersTheModsContent() {
		// Comparing two lists reports every registry's count in one failure; the nth expected
		// number belongs to the nth registry in the second list.
		assertEquals(List.of(3L, 3L, 16L, 4L, 6L, 2L, 3L, 1L), List.of(count(class_7923.field_41177), count(class_7923.field_41178),
				count(class_7923.field_41172), count(class_7923.field_41180), count(class_7923.field_41129),
				count(class_7923.field_41130), count(class_7923.field_41132), count(class_7923.field_41190)));
		// The registry must return the very object held by the mod's attribute holder under that
		// id, not just an equal one.
		assertSame(ModEntityAttributes.HORSEBACK_ATTACK_DAMAGE.comp_349(), class_7923.field_41190.get(ModInit.id("horseback_attack_damage")));
		// Two dimension values per entity type, in the order the three types are listed; the
		// Nightlancer's pair, for example, is 0.6 and 2.
		assertEquals(List.of(0.6f, 2f, 1f, 1f, 1.3964844f, 1.6f), List.of(ModEntities.NIGHTLANCER.method_18386().comp_2185(),
				ModEntities.NIGHTLANCER.method_18386().comp_2186(), ModEntities.PERTURBED_PUMPKIN.method_18386().comp_2185(),
				ModEntities.PERTURBED_PUMPKIN.method_18386().comp_2186(), ModEntities.STRAW_STEED.method_18386().comp_2185(),
				ModEntities.STRAW_STEED.method_18386().comp_2186()));

		class_5132 nightlancer = FabricDefaultAttributeRegistry.get(ModEntities.NIGHTLANCER);
		// Four Nightlancer defaults, such as 300 for the first attribute; the steed check below
		// reuses three of the same attributes.
		assertEquals(List.of(300.0, 48.0, 0.8, 0.25), List.of(value(nightlancer, class_5134.field_23716), value(nightlancer, class_5134.field_23717),
				value(nightlancer, class_5134.field_23718), value(nightlancer, class_5134.field_23719)));
		class_5132 steed = FabricDefaultAttributeRegistry.get(ModEntities.STRAW_STEED);
		assertEquals(List.of(40.0, 0.6, 0.25), List.of(value(steed, class_5134.field_23716), value(steed, class_5134.field_23718),
				value(steed, class_5134.field_23719)));

		// The entries built for this group must be exactly the two spawn eggs, in this order.
		assertEquals(List.of(ModItems.NIGHTLANCER_SPAWN_EGG, ModItems.STRAW_STEED_SPAWN_EGG),
				ItemGroupEvents.buildEntries(class_7706.field_40205).stream().map(class_1799::method_7909).toList());
		List<class_1792> combat = ItemGroupEvents.buildEntries(class_7706.field_40202).stream().map(class_1799::method_7909).toList();
		// The lance must come right after one vanilla item; if that item were absent, indexOf
		// gives -1 and the lance would have to sit at index 0.
		assertEquals(combat.indexOf(class_1802.field_49814) + 1, combat.indexOf(ModItems.ANCIENT_LANCE));
	}

	@Test
	void clientEntrypointRegistersRenderersModelsAndParticles() {
		// Each entity type must map to its own renderer class, checked by creating one through the
		// registry.
		assertInstanceOf(NightlancerEntityRenderer.class, EntityRendererRegistry.create(ModEntities.NIGHTLANCER));
		assertInstanceOf(PerturbedPumpkinEntityRenderer.class, EntityRendererRegistry.create(ModEntities.PERTURBED_PUMPKIN));
		assertInstanceOf(StrawSteedEntityRenderer.class, EntityRendererRegistry.create(ModEntities.STRAW_STEED));
		// Walking the baked parts by name fails with an exception if any named child is missing
		// from the layer definition.
		assertNotNull(EntityModelLayerRegistry.bake(ModClient.NIGHTLANCER).method_32086("root").method_32086("head").method_32086("jaw"));
		assertNotNull(EntityModelLayerRegistry.bake(ModClient.STRAW_STEED).method_32086("head_parts").method_32086("head_saddle"));
		assertTrue(ModelLoadingPlugin.models().contains(ModClient.ANCIENT_LANCE_INVENTORY));

		// One client world is the context for all four particle creations.
		class_638 world = new class_638();
		for (class_2394 effect : List.of(ModParticles.DESPAWNING, ModParticles.STRAW, ModParticles.SUMMONING,
				new class_2388(ModParticles.BLOCK_BURST, class_2246.field_46282.method_9564()))) {
			assertNotNull(ParticleFactoryRegistry.getInstance().create(effect, world, 0, 0, 0, 0, 0, 0));
		}
	}
}
