/*
 * Builds a one-shot brain task that starts a mounted charge. It runs only when the Nightlancer has
 * an attack target and neither a charge target nor a special-attack cooldown. It picks a spot 8
 * blocks past the target along the line from the rider through it and stores it as the charge
 * target for ChargeTask.RUN_TIME ticks. It also aims the look target at the enemy and clears the
 * walk target, which lets ChargeTask start on a later tick.
 */
package com.welnoza.nightlancer.common.entity.ai;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.core.ModMemoryModuleTypes;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_4102;
import net.minecraft.class_4140;
import net.minecraft.class_7893;
import net.minecraft.class_7898;

public class ChargeInitiateTask {

    public static class_7893<NightlancerEntity> create() {

        // The trigger returns true only when it actually set up a charge; a false result leaves
        // every memory as it was.
        return class_7898.method_47224(context -> context.group(
                        context.method_47245(ModMemoryModuleTypes.CHARGE_TARGET),
                        context.method_47244(class_4140.field_22355),
                        context.method_47245(ModMemoryModuleTypes.SPECIAL_ATTACK_COOLDOWN),
                        context.method_47235(class_4140.field_18445),
                        context.method_47235(class_4140.field_18446)
                )
                .apply(context, (chargeTarget, attackTarget, chargeCooldown, walkTarget, lookTarget) -> (world, entity, time) -> {
                    boolean shouldCharge = entity.isRidingProperMount();
                    class_1297 mountEntity = entity.method_5854();
                    // A charge starts only while riding what isRidingProperMount accepts and with
                    // the vehicle standing on the ground, never in mid-air.
                    if(shouldCharge && mountEntity != null && mountEntity.method_24828()) {
                        if(mountEntity instanceof class_1496 horse) {
                            horse.method_6757();
                            horse.field_6970 = 10;
                        }
                        class_1309 attackTargetEntity = context.method_47243(attackTarget);
                        // Example: rider at (0,64,0) and target at (3,64,4) give the unit offset
                        // (0.6,0,0.8); scaled by 8 that is (4.8,0,6.4), so the spot is
                        // (7.8,64,10.4), floored to block (7,64,10), beyond the target so the
                        // charge runs through it.
                        class_243 diff = attackTargetEntity.method_19538().method_1020(entity.method_19538()).method_61890().method_1029();
                        class_243 pos = attackTargetEntity.method_19538().method_1019(diff.method_1021(8));
                        // The memory expires after the same 100 ticks that bound ChargeTask, so a
                        // charge spot cannot outlive the charge that uses it.
                        chargeTarget.method_47250(class_2338.method_49638(pos), ChargeTask.RUN_TIME);
                        lookTarget.method_47249(new class_4102(attackTargetEntity, true));
                        // Clearing the walk target drops any earlier destination; ChargeTask
                        // writes the charge destination when it starts.
                        walkTarget.method_47252();
                        return true;
                    }
                    return false;
                })
        );
    }
}
