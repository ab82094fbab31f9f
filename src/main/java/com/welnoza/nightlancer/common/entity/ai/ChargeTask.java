/*
 * Carries out the charge that ChargeInitiateTask sets up, as a task bounded by RUN_TIME ticks. It
 * needs a charge target and an attack target, and no special-attack cooldown. On start it walks
 * toward the charge spot at the configured speed and yells. Each tick it strikes the attack target
 * whenever the attack cooldown is absent and the target is alive and in range. When it ends, for
 * any reason, it forgets the charge target and resets the special-attack cooldown.
 */
package com.welnoza.nightlancer.common.entity.ai;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.core.ModMemoryModuleTypes;
import com.welnoza.nightlancer.core.ModSounds;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.class_11;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4142;

public class ChargeTask extends class_4097<NightlancerEntity> {
    /**
     * The attack-cooling-down memory only has to be registered, not present or absent, because the
     * tick logic both reads and sets it.
     */
    private static final Map<class_4140<?>, class_4141> REQUIRED_MEMORY_STATES = ImmutableMap.of(
            ModMemoryModuleTypes.SPECIAL_ATTACK_COOLDOWN, class_4141.field_18457,
            ModMemoryModuleTypes.CHARGE_TARGET, class_4141.field_18456,
            class_4140.field_22355, class_4141.field_18456,
            class_4140.field_22475, class_4141.field_18458
    );
    /**
     * Package-visible so ChargeInitiateTask can make the charge target expire when this task's run
     * time runs out.
     */
    static final int RUN_TIME = 100;
    private final float speed;
    private final int attackCooldown;

    public ChargeTask(float speed, int attackCooldown) {
        // A single run time is given, so the run is capped at 100 ticks unless shouldKeepRunning
        // fails sooner.
        super(REQUIRED_MEMORY_STATES, RUN_TIME);
        this.speed = speed;
        this.attackCooldown = attackCooldown;
    }

    @Override
    protected boolean method_18919(class_3218 world, NightlancerEntity entity) {
        class_1297 vehicle = entity.method_5854();
        if(vehicle == null || !vehicle.method_24828()) return false;
        return !(vehicle instanceof class_1496 horse) || !horse.method_6062();
    }

    @Override
    protected void method_18920(class_3218 world, NightlancerEntity entity, long time) {
        class_4095<NightlancerEntity> brain = entity.method_18868();
        // get() cannot come up empty here, because the required states demand a charge target
        // before the task is allowed to start.
        class_2338 chargeTarget = brain.method_18904(ModMemoryModuleTypes.CHARGE_TARGET).get();
        // A completion range of 0 makes the walk aim for the exact charge block rather than
        // stopping near it.
        class_4142 walkTarget = new class_4142(chargeTarget, this.speed, 0);
        brain.method_18878(class_4140.field_18445, walkTarget);
        entity.playYellSound(ModSounds.ENTITY_NIGHTLANCER_CHARGE);
    }

    @Override
    protected boolean method_18927(class_3218 world, NightlancerEntity entity, long time) {
        class_4095<NightlancerEntity> brain = entity.method_18868();
        // Losing the attack target, the charge target or the walk target ends the charge before
        // the 100-tick cap.
        return brain.method_18896(class_4140.field_22355) && brain.method_18896(ModMemoryModuleTypes.CHARGE_TARGET) && brain.method_18896(class_4140.field_18445);
    }

    @Override
    protected void method_18924(class_3218 world, NightlancerEntity entity, long time) {
        class_4095<NightlancerEntity> brain = entity.method_18868();
        class_11 path = entity.method_5942().method_6345();
        if(path != null) path.method_42(path.method_38() - 1);
        // With attackCooldown 10, a hit sets the cooldown for 10 ticks, so at most one strike
        // lands per 10 ticks, about 10 over a full charge.
        if(brain.method_18876(class_4140.field_22475, class_4141.field_18457)) {
            class_1309 target = brain.method_18904(class_4140.field_22355).get();
            if(target.method_5805() && entity.method_42150(target)) {
                entity.method_6121(world, target);
                entity.method_6104(class_1268.field_5808);
                brain.method_24525(class_4140.field_22475, true, this.attackCooldown);
            }
        }
    }

    @Override
    protected void method_18926(class_3218 world, NightlancerEntity entity, long time) {
        // The charge target is forgotten whether the charge ran its full time or was cut short, so
        // a fresh charge can be chosen once the special-attack cooldown expires.
        entity.method_18868().method_18875(ModMemoryModuleTypes.CHARGE_TARGET);
        NightlancerBrain.resetSpecialAttack(entity.method_18868(), entity.method_59922());
    }
}
