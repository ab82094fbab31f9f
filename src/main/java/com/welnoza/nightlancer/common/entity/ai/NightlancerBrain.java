/*
 * Assembles the Nightlancer brain: createProfile lists its memories and sensors, and create
 * registers every activity and starts in idle. tickActivities must run each tick; it switches to
 * the first entry of POSSIBLE_ACTIVITIES whose memory requirements hold. The fight activities
 * require the special-attack cooldown to be absent. resetSpecialAttack, called when the
 * ground-pound and charge tasks finish, therefore sends the brain back to riding or idle for 10
 * ticks when headless, or 20 to 40 ticks otherwise.
 */
package com.welnoza.nightlancer.common.entity.ai;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.core.ModActivities;
import com.welnoza.nightlancer.core.ModMemoryModuleTypes;
import com.welnoza.nightlancer.core.ModSensorTypes;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3902;
import net.minecraft.class_4095;
import net.minecraft.class_4101;
import net.minecraft.class_4110;
import net.minecraft.class_4112;
import net.minecraft.class_4118;
import net.minecraft.class_4119;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_4168;
import net.minecraft.class_4817;
import net.minecraft.class_4818;
import net.minecraft.class_4824;
import net.minecraft.class_4828;
import net.minecraft.class_5819;
import net.minecraft.class_6017;
import net.minecraft.class_6019;
import net.minecraft.class_7893;

public class NightlancerBrain {
    private static final ImmutableList<class_4149<? extends class_4148<? super NightlancerEntity>>> SENSOR_TYPES = ImmutableList.of(
            ModSensorTypes.NIGHTLANCER_ATTACKABLES,
            class_4149.field_18469,
            class_4149.field_18467,
            ModSensorTypes.NIGHTLANCER_SPECIFIC);
    /**
     * Covers every memory that the tasks and the sensor in this package read or write.
     */
    private static final ImmutableList<class_4140<?>> MEMORY_MODULE_TYPES = ImmutableList.of(class_4140.field_18446,
            class_4140.field_18441,
            class_4140.field_18442,
            class_4140.field_30243,
            class_4140.field_19293,
            class_4140.field_22355,
            class_4140.field_22475,
            class_4140.field_18445,
            class_4140.field_18451,
            class_4140.field_18452,
            class_4140.field_18449,
            class_4140.field_22356,
            ModMemoryModuleTypes.IS_RIDING,
            ModMemoryModuleTypes.IS_HEADLESS,
            ModMemoryModuleTypes.IS_REPAIRING,
            ModMemoryModuleTypes.SPECIAL_ATTACK_COOLDOWN,
            ModMemoryModuleTypes.CHARGE_TARGET,
            ModMemoryModuleTypes.REPAIR_TARGET);
    private static final ImmutableSet<class_4168> CORE_ACTIVITIES = ImmutableSet.of(class_4168.field_18594);
    /**
     * Order is priority: repair beats headless fighting, which beats headed fighting, then riding,
     * then idle.
     */
    private static final ImmutableList<class_4168> POSSIBLE_ACTIVITIES = ImmutableList.of(ModActivities.REPAIR,
            ModActivities.FIGHT_RIDING_HEADLESS,
            ModActivities.FIGHT_RIDING,
            class_4168.field_22400,
            class_4168.field_18595);
    /**
     * Differs from the headless set only in requiring IS_HEADLESS to be absent, so at most one
     * fight variant matches at a time.
     */
    private static final ImmutableSet<Pair<class_4140<?>, class_4141>> FIGHT_RIDING_REQUIRED_MEMORIES = ImmutableSet.of(
            Pair.of(ModMemoryModuleTypes.SPECIAL_ATTACK_COOLDOWN, class_4141.field_18457),
            Pair.of(ModMemoryModuleTypes.IS_RIDING, class_4141.field_18456),
            Pair.of(ModMemoryModuleTypes.IS_HEADLESS, class_4141.field_18457),
            Pair.of(class_4140.field_22355, class_4141.field_18456));
    private static final ImmutableSet<Pair<class_4140<?>, class_4141>> FIGHT_RIDING_HEADLESS_REQUIRED_MEMORIES = ImmutableSet.of(
            Pair.of(ModMemoryModuleTypes.SPECIAL_ATTACK_COOLDOWN, class_4141.field_18457),
            Pair.of(ModMemoryModuleTypes.IS_RIDING, class_4141.field_18456),
            Pair.of(ModMemoryModuleTypes.IS_HEADLESS, class_4141.field_18456),
            Pair.of(class_4140.field_22355, class_4141.field_18456)
    );
    /**
     * Repair is only possible on foot, since IS_RIDING must be absent.
     */
    private static final ImmutableSet<Pair<class_4140<?>, class_4141>> REPAIR_REQUIRED_MEMORIES = ImmutableSet.of(
            Pair.of(ModMemoryModuleTypes.REPAIR_TARGET, class_4141.field_18456),
            Pair.of(ModMemoryModuleTypes.IS_RIDING, class_4141.field_18457)
    );
    /**
     * Uniform whole-tick cooldown from 20 to 40, used only when the Nightlancer still has its
     * head.
     */
    private static final class_6017 SPECIAL_ATTACK_COOLDOWN_PROVIDER = class_6019.method_35017(20, 40);

    public static class_4095.class_5303<NightlancerEntity> createProfile() {
        return class_4095.method_28311(MEMORY_MODULE_TYPES, SENSOR_TYPES);
    }

    public static class_4095<NightlancerEntity> create(NightlancerEntity entity, class_4095<NightlancerEntity> brain) {
        addCoreActivities(brain);
        addIdleActivities(entity, brain);
        addRideActivities(brain);
        addFightRidingActivities(brain);
        addFightRidingHeadlessActivities(brain);
        addRepairActivities(brain);
        // Core tasks run alongside whatever activity is current.
        brain.method_18890(CORE_ACTIVITIES);
        brain.method_18897(class_4168.field_18595);
        brain.method_24536();
        return brain;
    }

    private static void addCoreActivities(class_4095<NightlancerEntity> brain) {
        brain.method_18882(class_4168.field_18594, 0, ImmutableList.of(new StayAboveWaterWithMountTask(0.8F), new class_4110(45, 90), new class_4112()));
    }

    private static void addIdleActivities(NightlancerEntity entity, class_4095<NightlancerEntity> brain) {
        // The first task turns the nearest-attackable memory into the attack target that the fight
        // activities require.
        brain.method_18882(class_4168.field_18595, 10, ImmutableList.of(
                class_4824.method_47119(NightlancerBrain::getAttackTarget),
                createRandomLookTask(entity),
                createRandomWanderTask()
        ));
    }

    private static void addRideActivities(class_4095<NightlancerEntity> brain) {
        // Riding is only available while the class_4140.field_22356 memory is present.
        brain.method_24527(class_4168.field_22400, 10, ImmutableList.of(
                class_4817.method_46991(1.0F)
        ), class_4140.field_22356);
    }

    private static void addFightRidingActivities(class_4095<NightlancerEntity> brain) {
        // Lower numbers run first, so a ground pound in range is tried before a charge, and
        // class_4828.method_47132 comes last.
        brain.method_24529(ModActivities.FIGHT_RIDING, ImmutableList.of(
                Pair.of(1, new GroundPoundTask(5F)),
                Pair.of(2, ChargeInitiateTask.create()),
                Pair.of(3, new ChargeTask(3F, 10)),
                Pair.of(4, class_4828.method_47132())
        ), FIGHT_RIDING_REQUIRED_MEMORIES);
    }

    private static void addFightRidingHeadlessActivities(class_4095<NightlancerEntity> brain) {
        // The headless variant has a larger slam radius (7 instead of 5) and a faster charge (3.25
        // instead of 3).
        brain.method_24529(ModActivities.FIGHT_RIDING_HEADLESS, ImmutableList.of(
                Pair.of(1, new GroundPoundTask(7F)),
                Pair.of(2, ChargeInitiateTask.create()),
                Pair.of(3, new ChargeTask(3.25F, 10)),
                Pair.of(4, class_4828.method_47132())
        ), FIGHT_RIDING_HEADLESS_REQUIRED_MEMORIES);
    }

    private static void addRepairActivities(class_4095<NightlancerEntity> brain) {
        brain.method_24529(ModActivities.REPAIR, ImmutableList.of(
                Pair.of(1, RepairTask.create(1F))
        ), REPAIR_REQUIRED_MEMORIES);
    }

    public static void tickActivities(NightlancerEntity entity) {
        class_4095<NightlancerEntity> brain = entity.method_18868();
        // Rechecks the requirements of the listed activities and switches to the first whose
        // requirements hold.
        brain.method_24531(POSSIBLE_ACTIVITIES);
    }

    private static class_7893<NightlancerEntity> createRandomLookTask(NightlancerEntity entity) {
        // Chooses one of three equally weighted options: look at a player, look at any entity
        // except its own mount, or wait 30 to 60 ticks.
        return new class_4118<NightlancerEntity>(
                ImmutableList.of(
                        Pair.of(class_4119.method_47057(class_1299.field_6097, 8F), 1),
                        Pair.of(class_4119.method_47065(target -> entity.method_5854() == null || !entity.method_5854().equals(target), 8F), 1),
                        Pair.of(new class_4101(30, 60), 1)
                        )
                );
    }

    private static class_7893<NightlancerEntity> createRandomWanderTask() {
        return new class_4118<NightlancerEntity>(
                ImmutableList.of(
                        Pair.of(class_4818.method_47014(1F), 1),
                        Pair.of(new class_4101(30, 60), 1)
                )
        );
    }

    public static void resetSpecialAttack(class_4095<NightlancerEntity> brain, class_5819 random) {
        // Example: a headless Nightlancer always gets 10 ticks, while one with its head gets a
        // value from 20 to 40 drawn from the entity's random.
        boolean headless = brain.method_18876(ModMemoryModuleTypes.IS_HEADLESS, class_4141.field_18456);
        brain.method_24525(ModMemoryModuleTypes.SPECIAL_ATTACK_COOLDOWN, class_3902.field_17274,
                headless ? 10 : SPECIAL_ATTACK_COOLDOWN_PROVIDER.method_35008(random));
    }

    private static Optional<? extends class_1309> getAttackTarget(class_3218 world, NightlancerEntity entity) {
        // Reads the memory that NightlancerAttackablesSensor writes, so the attack target follows
        // that sensor's choice.
        return entity.method_18868().method_18904(class_4140.field_30243);
    }
}
