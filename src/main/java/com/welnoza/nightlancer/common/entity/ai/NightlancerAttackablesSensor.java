/*
 * Picks the Nightlancer's nearest-attackable memory after the parent sensor has run. It walks the
 * mobs memory in list order and takes the first entry that passes both the class_1301.field_6156
 * predicate and the class_4148 attackable check. When none qualifies, the memory is forgotten, so
 * a stale target is not kept.
 */
package com.welnoza.nightlancer.common.entity.ai;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

import net.minecraft.class_1301;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4146;
import net.minecraft.class_4148;

public class NightlancerAttackablesSensor extends class_4146<NightlancerEntity> {
    /**
     * Declares the two mob-list memories the parent sensor fills plus the nearest-attackable one
     * this subclass writes.
     */
    private static final ImmutableSet<class_4140<?>> OUTPUT_MEMORIES = ImmutableSet.of(
            class_4140.field_18441,
            class_4140.field_18442,
            class_4140.field_30243
    );

    @Override
    protected void method_19101(class_3218 world, NightlancerEntity entity) {
        super.method_19101(world, entity);
        // Calling super first matters, because the mobs list read here is only filled by the
        // parent sensing.
        entity.method_18868().method_18904(class_4140.field_18441).stream().flatMap(Collection::stream).filter(livingEntity ->
                class_1301.field_6156.test(livingEntity) && class_4148.method_36982(world, entity, livingEntity)).findFirst().ifPresentOrElse(living -> {
            entity.method_18868().method_18878(class_4140.field_30243, living);
        }, () -> {
            entity.method_18868().method_18875(class_4140.field_30243);
        });
    }

    @Override
    public Set<class_4140<?>> method_19099() {
        return OUTPUT_MEMORIES;
    }
}
