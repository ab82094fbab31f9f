/*
 * Keeps a nightlancer's brain memories in step with its state each time this sensor runs.
 * IS_HEADLESS mirrors isHeadless and IS_RIDING mirrors isRidingProperMount. While not mounted, it
 * scans the entity cache stored in memory field_18442 for something to ride and for a dormant
 * straw steed to repair. It writes those into field_22356 and REPAIR_TARGET, which RepairTask
 * reads. The sensor keeps no fields of its own; everything it knows comes from the entity and the
 * brain.
 */
package com.welnoza.nightlancer.common.entity.ai;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.welnoza.nightlancer.core.ModMemoryModuleTypes;
import com.welnoza.nightlancer.core.tag.ModEntityTypeTags;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3902;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_6670;

import org.jetbrains.annotations.Nullable;

public class NightlancerSpecificSensor extends class_4148<NightlancerEntity> {
    /**
     * Memories this sensor writes, reported by method_19099; a memory written below but missing
     * here would not be declared as a sensor output.
     */
    private static final ImmutableSet<class_4140<?>> OUTPUT_MEMORIES = ImmutableSet.of(
            class_4140.field_22356,
            ModMemoryModuleTypes.IS_RIDING,
            ModMemoryModuleTypes.IS_HEADLESS,
            ModMemoryModuleTypes.REPAIR_TARGET
    );

    @Override
    protected void method_19101(class_3218 world, NightlancerEntity entity) {
        class_4095<NightlancerEntity> brain = entity.method_18868();
        if (entity.isHeadless()) {
            brain.method_18878(ModMemoryModuleTypes.IS_HEADLESS, class_3902.field_17274);
        } else {
            brain.method_18875(ModMemoryModuleTypes.IS_HEADLESS);
        }
        if (entity.isRidingProperMount()) {
            brain.method_18878(ModMemoryModuleTypes.IS_RIDING, class_3902.field_17274);
            // Once mounted, both targets are cleared so tasks keyed on them stop acting.
            brain.method_18875(class_4140.field_22356);
            brain.method_18875(ModMemoryModuleTypes.REPAIR_TARGET);
        } else {
            brain.method_18875(ModMemoryModuleTypes.IS_RIDING);
            @Nullable class_1297 rideTarget = null;
            @Nullable StrawSteedEntity repairTarget = null;
            // Falls back to class_6670.method_38971() when the cache memory is missing, so the
            // loop needs no null check.
            class_6670 cache = brain.method_18904(class_4140.field_18442).orElse(class_6670.method_38971());
            for (class_1309 livingEntity : cache.method_38978(target -> true)) {
                // The rideTarget == null guard means the first qualifying entity in cache order
                // becomes the ride target, and no later entity is looked at for either role;
                // repairTarget ends up as the last dormant steed seen before that point.
                if (rideTarget == null
                        && livingEntity.method_5864().method_20210(ModEntityTypeTags.NIGHTLANCER_RIDE_TARGETS)
                        && !livingEntity.method_5782()) {
                    // Tagged entities that fail the method_48921 check can still qualify as a
                    // repair target if they are dormant straw steeds.
                    if (livingEntity.method_48921()) {
                        rideTarget = livingEntity;
                    } else if (livingEntity instanceof StrawSteedEntity strawSteedEntity && strawSteedEntity.isDormant()) {
                        repairTarget = strawSteedEntity;
                    }
                }
            }
            // When nothing matched, null is passed and the brain stores no value, so a stale
            // target from an earlier run is dropped.
            brain.method_18878(class_4140.field_22356, rideTarget);
            brain.method_18878(ModMemoryModuleTypes.REPAIR_TARGET, repairTarget);

        }
    }

    public Set<class_4140<?>> method_19099() {
        return OUTPUT_MEMORIES;
    }

}
