/*
 * Registers three brain activities under the mod namespace when the interface's constants first
 * initialize. The empty init, called from ModInit, forces that initialization during startup.
 */
package com.welnoza.nightlancer.core;

import net.minecraft.class_2378;
import net.minecraft.class_4168;
import net.minecraft.class_7923;

public interface ModActivities {
    class_4168 FIGHT_RIDING = create("fight_riding");
    class_4168 FIGHT_RIDING_HEADLESS = create("fight_riding_headless");
    class_4168 REPAIR = create("repair");
    private static class_4168 create(String name) {
        return class_2378.method_10230(class_7923.field_41132, ModInit.id(name), new class_4168(name));
    }
    static void init() {

    }
}
