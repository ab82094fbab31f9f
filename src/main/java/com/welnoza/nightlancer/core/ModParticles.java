/*
 * Registers four particle types under the mod id. DESPAWNING, STRAW and SUMMONING are simple types
 * with alwaysSpawn set to true. BLOCK_BURST is a complex type built from class_2388's method_29128
 * and method_56170, so it can carry extra data.
 */
package com.welnoza.nightlancer.core;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public interface ModParticles {
    class_2396<class_2388> BLOCK_BURST = create("block_burst", FabricParticleTypes.complex(
            true,
            class_2388::method_29128,
            class_2388::method_56170
    ));
    class_2400 DESPAWNING = create("despawning", true);
    class_2400 STRAW = create("straw", true);
    class_2400 SUMMONING = create("summoning", true);

    /**
     * The boolean is forwarded as the alwaysSpawn flag of FabricParticleTypes.simple.
     */
    private static class_2400 create(String name, boolean alwaysSpawn) {
        return class_2378.method_10230(class_7923.field_41180, ModInit.id(name), FabricParticleTypes.simple(alwaysSpawn));
    }

    /**
     * Overload for prebuilt types such as BLOCK_BURST; it only registers them.
     */
    private static <T extends class_2394> class_2396<T> create(String name, class_2396<T> particleType) {
        return class_2378.method_10230(class_7923.field_41180, ModInit.id(name), particleType);
    }

    static void init() {}
}
