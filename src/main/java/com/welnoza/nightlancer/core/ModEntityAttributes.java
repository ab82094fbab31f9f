/*
 * Registers one attribute, HORSEBACK_ATTACK_DAMAGE, as a registry holder under the mod id.
 * LanceItem adds to it and reads it back on mounted hits.
 */
package com.welnoza.nightlancer.core;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public interface ModEntityAttributes {
    /**
     * Default 0, clamped to 0 through 2048, so an entity with no modifier gets no horseback bonus.
     */
    class_6880<class_1320> HORSEBACK_ATTACK_DAMAGE = create(
            "horseback_attack_damage",
            new class_1329(
                    "attribute.name.horseback_attack_damage",
                    0,
                    0,
                    2048).method_26829(true)
    );

    private static class_6880<class_1320> create(final String name, final class_1320 attribute) {
        return class_2378.method_47985(class_7923.field_41190, ModInit.id(name), attribute);
    }

    static void init() {}
}
