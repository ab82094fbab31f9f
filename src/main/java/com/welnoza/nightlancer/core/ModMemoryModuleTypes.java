/*
 * Registers six brain memory types under the mod id when the interface first initializes. The
 * two-argument create attaches a codec, so IS_RIDING, IS_HEADLESS and SPECIAL_ATTACK_COOLDOWN can
 * be saved with the entity. The one-argument create passes an empty codec, so IS_REPAIRING,
 * CHARGE_TARGET and REPAIR_TARGET are not saved.
 */
package com.welnoza.nightlancer.core;

import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_3902;
import net.minecraft.class_4140;
import net.minecraft.class_7923;

public interface ModMemoryModuleTypes {
    class_4140<class_3902> IS_RIDING = create(
            "is_riding",
            class_3902.field_51563
    );
    class_4140<class_3902> IS_HEADLESS = create(
            "is_headless",
            class_3902.field_51563
    );
    class_4140<class_3902> IS_REPAIRING = create("is_repairing");

    class_4140<class_3902> SPECIAL_ATTACK_COOLDOWN = create(
            "special_attack_cooldown",
            class_3902.field_51563
    );
    class_4140<class_2338> CHARGE_TARGET = create("charge_target");
    /**
     * Holds a live entity reference with no codec; NightlancerSpecificSensor rewrites it on every
     * run while the mob is unmounted.
     */
    class_4140<StrawSteedEntity> REPAIR_TARGET = create("repair_target");

    private static <T> class_4140<T> create(String name, Codec<T> codec) {
        return class_2378.method_10230(class_7923.field_41129, ModInit.id(name), new class_4140<>(Optional.of(codec)));
    }

    private static <T> class_4140<T> create(String name) {
        return class_2378.method_10230(class_7923.field_41129, ModInit.id(name),new class_4140<>(Optional.empty()));
    }

    static void init() {}

}
