/*
 * Declares registry keys for two damage types under the mod namespace. bootstrap registers a
 * definition for each, with a message id and the second value 0.1.
 */
package com.welnoza.nightlancer.core;

import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public interface ModDamageTypes {
    class_5321<class_8110> LANCE = class_5321.method_29179(class_7924.field_42534, ModInit.id("lance"));
    class_5321<class_8110> TRAMPLE = class_5321.method_29179(class_7924.field_42534, ModInit.id("trample"));

    static void bootstrap(class_7891<class_8110> registry) {
        registry.method_46838(LANCE, new class_8110("lance", 0.1f));
        registry.method_46838(TRAMPLE, new class_8110("trample", 0.1f));
    }
}
