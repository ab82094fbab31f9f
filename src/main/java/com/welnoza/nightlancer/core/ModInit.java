/*
 * Entry point that supplies id() for names in the nightlancer namespace and calls each registry
 * interface's init in turn. Those calls exist to trigger each interface's static registrations at
 * startup; an interface referenced from another one's constants, as ModEntities is by the spawn
 * eggs, initializes on first access anyway.
 */
package com.welnoza.nightlancer.core;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class ModInit implements ModInitializer {
    public static final String MOD_ID = "nightlancer";

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ModEntityAttributes.init();
        ModEntities.init();
        ModItems.init();
        ModSounds.init();
        ModMemoryModuleTypes.init();
        ModSensorTypes.init();
        ModParticles.init();
        ModActivities.init();
    }
}
