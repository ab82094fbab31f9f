/*
 * Builds a brain task that repairs a straw steed when the nightlancer is close to it. The memory
 * group lists three memories through method_47245, REPAIR_TARGET through method_47244, and the
 * walk and look targets through method_47235. The tick lambda reads the stored steed, which
 * NightlancerSpecificSensor sets only while the mob is not mounted. Within range, it starts
 * repairing on both sides and points movement and gaze at the steed. Otherwise it returns false
 * and changes nothing.
 */
package com.welnoza.nightlancer.common.entity.ai;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.welnoza.nightlancer.core.ModMemoryModuleTypes;

import net.minecraft.class_4102;
import net.minecraft.class_4140;
import net.minecraft.class_4142;
import net.minecraft.class_7893;
import net.minecraft.class_7898;

public class RepairTask {
    public static class_7893<NightlancerEntity> create(float speed) {
        return class_7898.method_47224(ctx -> {
            return ctx.group(
                    ctx.method_47245(class_4140.field_22356),
                    ctx.method_47245(ModMemoryModuleTypes.IS_RIDING),
                    ctx.method_47245(ModMemoryModuleTypes.IS_REPAIRING),
                    ctx.method_47244(ModMemoryModuleTypes.REPAIR_TARGET),
                    ctx.method_47235(class_4140.field_18445),
                    ctx.method_47235(class_4140.field_18446)).apply(ctx, (rideTargetMemory, isRidingMemory, isRepairingMemory, repairTargetMemory, walkTargetMemory, lookTargetMemory) -> {
                return (world, entity, time) -> {
                    StrawSteedEntity strawSteedEntity = ctx.method_47243(repairTargetMemory);
                    // Example: at distance 4.9 the repair happens and true is returned; at exactly
                    // 5.0 the comparison fails and the task reports false.
                    if (entity.method_5739(strawSteedEntity) < 5.0F) {
                        entity.startRepairing();
                        strawSteedEntity.repair();
                        // Walk target uses the given speed and the value 2, drawing the mob toward
                        // the steed it is repairing.
                        walkTargetMemory.method_47249(new class_4142(strawSteedEntity, speed, 2));
                        lookTargetMemory.method_47249(new class_4102(strawSteedEntity, true));
                        return true;
                    } else {
                        return false;
                    }
                };
            });
        });
    }
}
