/*
 * Registers the three entity types when the interface first initializes. init adds default
 * attributes for the nightlancer and the straw steed and installs a death veto for straw steeds.
 * Every constant goes through create, which builds the type with a registry key made from the same
 * id it is registered under, so the two always match. PERTURBED_PUMPKIN gets no attribute
 * registration here.
 */
package com.welnoza.nightlancer.core;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.PerturbedPumpkinEntity;
import com.welnoza.nightlancer.common.entity.StrawSteedEntity;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public interface ModEntities {
    class_1299<NightlancerEntity> NIGHTLANCER = create("nightlancer", class_1299.class_1300.method_5903(NightlancerEntity::new, class_1311.field_6302)
            .method_17687(0.6f, 2)
            .method_19947()
            .method_55687(1.85f)
            .method_55691(-0.7f)
            .method_27299(10));

    class_1299<PerturbedPumpkinEntity> PERTURBED_PUMPKIN = create("perturbed_pumpkin", class_1299.class_1300.method_5903(PerturbedPumpkinEntity::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(10));

    class_1299<StrawSteedEntity> STRAW_STEED = create(
            "straw_steed",
            class_1299.class_1300.method_5903(StrawSteedEntity::new, class_1311.field_6302)
                    .method_17687(1.3964844f, 1.6f)
                    .method_55687(1.52f)
                    .method_55689(1.5f)
                    .method_27299(10));

    private static <T extends class_1297> class_1299<T> create(String name, class_1299.class_1300<T> builder) {
        // method_5905 builds the type with a key in field_41266 made from the id that method_10230
        // registers it under.
        return class_2378.method_10230(class_7923.field_41177, ModInit.id(name),
                builder.method_5905(class_5321.method_29179(class_7924.field_41266, ModInit.id(name))));
    }

    static void init() {
        FabricDefaultAttributeRegistry.register(NIGHTLANCER, NightlancerEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(STRAW_STEED, StrawSteedEntity.createAttributes());
        // Fabric's ALLOW_DEATH fires before a living entity dies, and returning false cancels that
        // death.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
            if (entity instanceof StrawSteedEntity strawSteedEntity) {
                // A steed's death proceeds only when shouldAllowDeath returns true.
                return strawSteedEntity.shouldAllowDeath();
            }
            // Every entity other than a straw steed dies as normal.
            return true;
        });
    }
}
