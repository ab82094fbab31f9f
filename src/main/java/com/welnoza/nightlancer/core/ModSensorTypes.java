/*
 * Registers the two nightlancer sensors as sensor types under the mod id. Each type holds a
 * constructor supplier, so every supplier call builds a new sensor instance. Registration happens
 * when the interface first initializes, triggered by ModInit's call to init.
 */
package com.welnoza.nightlancer.core;

import com.welnoza.nightlancer.common.entity.ai.NightlancerAttackablesSensor;
import com.welnoza.nightlancer.common.entity.ai.NightlancerSpecificSensor;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_7923;

public interface ModSensorTypes {
    class_4149<NightlancerSpecificSensor> NIGHTLANCER_SPECIFIC = create("nightlancer_specific", NightlancerSpecificSensor::new);
    class_4149<NightlancerAttackablesSensor> NIGHTLANCER_ATTACKABLES = create("nightlancer_attackables", NightlancerAttackablesSensor::new);

    private static <T extends class_4148<?>> class_4149<T> create(String name, Supplier<T> supplier) {
        return class_2378.method_10230(class_7923.field_41130, ModInit.id(name), new class_4149<>(supplier));
    }

    static void init() {}
}
