/*
 * Runs a mounted leap-and-slam attack. It starts when rider or mount is on the ground and the
 * attack target is within maxDistance, and it drops any charge target and walk target before
 * making the mount jump. On later ticks it tracks grounded state in wasOnGround. On the first tick
 * the pair is seen grounded, it plays effects and damages and knocks back nearby living entities,
 * weaker the farther they are. That same landing ends the task, and finishing resets the
 * special-attack cooldown.
 */
package com.welnoza.nightlancer.common.entity.ai;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.welnoza.nightlancer.core.ModDamageTypes;
import com.welnoza.nightlancer.core.ModMemoryModuleTypes;
import com.welnoza.nightlancer.core.ModSounds;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1496;
import net.minecraft.class_1531;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_4095;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_5134;

public class GroundPoundTask extends class_4097<NightlancerEntity> {
    /**
     * Needing the charge target to be absent keeps a slam from starting while a charge is in
     * progress.
     */
    private static final Map<class_4140<?>, class_4141> REQUIRED_MEMORY_STATES = ImmutableMap.of(
            ModMemoryModuleTypes.CHARGE_TARGET, class_4141.field_18457,
            ModMemoryModuleTypes.SPECIAL_ATTACK_COOLDOWN, class_4141.field_18457,
            class_4140.field_22355, class_4141.field_18456
    );
    private final float maxDistance;

    /**
     * Per-run state kept on the task object; start resets it because the same instance is reused
     * each time its activity runs.
     */
    private boolean wasOnGround = false;
    /**
     * Tick of the jump; the tick logic ignores that tick so the landing check starts on the next
     * one.
     */
    private long startTime;

    public GroundPoundTask(float maxDistance) {
        super(REQUIRED_MEMORY_STATES);
        this.maxDistance = maxDistance;
    }

    @Override
    protected boolean method_18919(class_3218 world, NightlancerEntity entity) {
        if(this.isOnGround(entity) && entity.isRidingProperMount()) {
            class_4095<NightlancerEntity> brain = entity.method_18868();
            class_1309 attackTarget = brain.method_18904(class_4140.field_22355).orElse(null);
            if(attackTarget == null) return false;
            // Distance is measured from the rider; with maxDistance 5, a target 4.5 away starts a
            // slam and one 5.5 away does not.
            return entity.method_5739(attackTarget) <= this.maxDistance;
        }

        return false;
    }

    @Override
    protected void method_18920(class_3218 world, NightlancerEntity entity, long time) {
        this.wasOnGround = false;
        this.startTime = time;
        this.jump(entity);
        // Forgetting the charge target also means ChargeTask, which needs it present, cannot run
        // alongside the slam.
        entity.method_18868().method_18875(ModMemoryModuleTypes.CHARGE_TARGET);
        entity.method_18868().method_18875(class_4140.field_18445);
    }

    @Override
    protected boolean method_18927(class_3218 world, NightlancerEntity entity, long time) {
        // Stops after a tick found the pair grounded, or as soon as the rider no longer rides what
        // isRidingProperMount accepts.
        return !this.wasOnGround && entity.isRidingProperMount();
    }

    @Override
    protected void method_18924(class_3218 world, NightlancerEntity entity, long time) {
        // The start tick is skipped because the jump was issued on it, and the pair may still
        // count as grounded then.
        if(time > this.startTime) {
            boolean onGround = this.isOnGround(entity);
            // Only the change from airborne to grounded triggers the slam; the task then stops, so
            // it fires at most once per run.
            if (!this.wasOnGround && onGround) {
                this.groundPound(world, entity);
            }
            this.wasOnGround = onGround;
        }
    }

    private void groundPound(class_3218 world, NightlancerEntity entity) {
        world.method_20290(2013, this.getSteppingPos(entity), 750);
        class_1297 vehicle = entity.method_5854();
        if(vehicle instanceof StrawSteedEntity) {
            // Pitch is drawn between 0.9 and 1.1 from the vehicle's own random source.
            float pitch = class_3532.method_32750(vehicle.method_59922(), 0.9F, 1.1F);
            double x = vehicle.method_23317();
            double y = vehicle.method_23318();
            double z = vehicle.method_23321();
            world.method_43128(null, x, y, z, ModSounds.ENTITY_STRAW_STEED_GROUND_POUND, vehicle.method_5634(), 1.0F, pitch);
        }
        // Candidates come from the mount's or rider's box grown by maxDistance and are then cut to
        // a true distance from the rider; the rider, anything linked to it through riding,
        // spectators and marker armor stands are skipped.
        List<class_1309> list = world.method_8390(class_1309.class, this.getBox(entity), other -> {
            if (other == entity || other.method_5626(entity) || other.method_7325()) {
                return false;
            }
            if (other instanceof class_1531 armorStand && armorStand.method_6912()) {
                return false;
            }
            return entity.method_5739(other) <= this.maxDistance;
        });
        // The damage is attributed to the vehicle when there is one, otherwise to the rider.
        class_1282 damageSource = world.method_48963().method_48796(ModDamageTypes.TRAMPLE, vehicle == null ? entity : vehicle);
        for (class_1309 target : list) {
            double dist = entity.method_5739(target);
            // Example: maxDistance 5, a target 2 away and knockback resistance 0.5 give (5-2)*0.5
            // = 1.5, hence 3.75 damage; full resistance or standing at the edge gives 0 and the
            // target is skipped.
            double amount = (this.maxDistance - dist) * (1 - target.method_45325(class_5134.field_23718));
            if(amount <= 0) continue;
            // The push points from rider to target and is scaled by amount; only its x and z are
            // used, with a fixed upward 0.7, so a height gap shrinks the sideways push.
            class_243 knockback = target.method_19538().method_1020(entity.method_19538()).method_1029().method_1021(amount);
            target.method_5762(knockback.field_1352, 0.7, knockback.field_1350);
            // A player's movement is driven by their own client, so the changed velocity is sent
            // to them in a packet.
            if(target instanceof class_3222 player) {
                player.field_13987.method_14364(new class_2743(player));
            }
            target.method_64397(world, damageSource, (float)amount * 2.5F);
        }
    }

    @Override
    protected void method_18926(class_3218 world, NightlancerEntity entity, long time) {
        // The cooldown is reset on every finish, including when the rider is dismounted mid-leap.
        NightlancerBrain.resetSpecialAttack(entity.method_18868(), entity.method_59922());
    }

    private class_238 getBox(NightlancerEntity entity) {
        class_1297 vehicle = entity.method_5854();
        return (vehicle == null ? entity : vehicle).method_5829().method_1014(this.maxDistance);
    }

    private class_2338 getSteppingPos(NightlancerEntity entity) {
        class_1297 vehicle = entity.method_5854();
        return vehicle == null ? entity.method_23312() : vehicle.method_23312();
    }

    /**
     * Either the rider or its vehicle touching ground counts as grounded.
     */
    private boolean isOnGround(NightlancerEntity entity) {
        if(entity.method_24828()) return true;
        class_1297 vehicle = entity.method_5854();
        return vehicle != null && vehicle.method_24828();
    }

    /**
     * Horse-type mounts jump through their own horse calls and other living vehicles through the
     * generic living jump; a vehicle that is not living, or no vehicle at all, gets no jump.
     */
    private void jump(NightlancerEntity entity) {
        class_1297 vehicle = entity.method_5854();
        if(vehicle instanceof class_1496 horse) {
            horse.method_45343(1.0F, class_243.field_1353);
            horse.method_6723();
        } else if (vehicle instanceof class_1309 livingEntity) {
            livingEntity.method_6043();
        }
    }
}
