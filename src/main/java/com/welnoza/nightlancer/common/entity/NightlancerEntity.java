/*
 * A hostile boss mob that rides a tagged mount, shows a boss bar, and loses its head once its
 * health falls to a third. The server decides when it laughs, yells, repairs, goes headless and
 * starts despawning. It sends each of these as a status byte, which method_5711 applies on
 * clients. Timers for jaw, repair and despawn advance in method_5670, and clients use the previous
 * and current values to interpolate animations. The despawn starts once the world's method_8530
 * check holds. After 134 server ticks the mob and its mount are removed.
 */
package com.welnoza.nightlancer.common.entity;

import com.welnoza.nightlancer.common.entity.ai.NightlancerBrain;
import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModItems;
import com.welnoza.nightlancer.core.ModMemoryModuleTypes;
import com.welnoza.nightlancer.core.ModParticles;
import com.welnoza.nightlancer.core.ModSounds;
import com.welnoza.nightlancer.core.tag.ModDamageTypeTags;
import com.welnoza.nightlancer.core.tag.ModEntityTypeTags;
import com.mojang.serialization.Dynamic;

import net.minecraft.class_1259;
import net.minecraft.class_1266;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1315;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_3902;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4095;
import net.minecraft.class_4209;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class NightlancerEntity extends class_1588 {
    /**
     * Tracked boolean that defaults to false in method_5693; any change reaches method_5674, which
     * recomputes the hitbox.
     */
    private static final class_2940<Boolean> HEADLESS = class_2945.method_12791(NightlancerEntity.class, class_2943.field_13323);
    /**
     * Keeps the normal width and scales height and eye height by 0.8, so a base height of 2.0
     * becomes 1.6 while headless.
     */
    private static final class_4048 HEADLESS_DIMENSIONS = new class_4048(
            ModEntities.NIGHTLANCER.method_18386().comp_2185(), // width
            ModEntities.NIGHTLANCER.method_18386().comp_2186() * 0.8F, // height
            ModEntities.NIGHTLANCER.method_18386().comp_2187() * 0.8F, // eye height
            ModEntities.NIGHTLANCER.method_18386().comp_2188(), // attachments
            ModEntities.NIGHTLANCER.method_18386().comp_2189() // fixed
    );

    /**
     * Each byte is broadcast by the server through method_8421 and dispatched in method_5711 on
     * the receiving side.
     */
    private static final byte LAUGH_STATUS = 24;
    private static final byte YELL_STATUS = 25;
    private static final byte BECOME_HEADLESS_STATUS = 26;
    private static final byte REPAIR_STATUS = 27;
    private static final byte DESPAWN_STATUS = 28;

    /**
     * Jaw ticks count up from 0 and stop at 40; reaching 40 means the jaw is idle and a new laugh
     * may start.
     */
    public static final int MAX_JAW_ANIMATION_TIME = 40;
    public static final int MAX_DESPAWNING_TIME = 134;

    /**
     * Its title follows the display name, players are added and removed as they start and stop
     * tracking the mob, and progress is set each server AI tick.
     */
    private final class_3213 bossBar = new class_3213(method_5476(), class_1259.class_1260.field_5784, class_1259.class_1261.field_5793);

    /**
     * Both start at the maximum so no jaw animation plays when the mob first appears.
     */
    private int jawAnimationTicks = MAX_JAW_ANIMATION_TIME;
    private int prevJawAnimationTicks = MAX_JAW_ANIMATION_TIME;

    /**
     * -1 means not repairing; otherwise it counts 0 to 59 before returning to -1.
     */
    private int repairTicks = -1;

    /**
     * -1 means not despawning; it is saved to NBT so a despawn in progress continues after reload.
     */
    private int despawningTicks = -1;
    private NightlancerEntity.JawAnimation jawAnimation = NightlancerEntity.JawAnimation.LAUGH;

    public NightlancerEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        method_5942().method_6354(true);
        field_6191 = -this.method_5970();
    }

    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(HEADLESS, false);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 300.0)
                .method_26868(class_5134.field_23717, 48.0)
                .method_26868(class_5134.field_23718, 0.8)
                .method_26868(class_5134.field_23719, 0.25);
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("headless", this.isHeadless());
        // Only headless state and the despawn counter are saved; the repair and jaw timers restart
        // from their defaults.
        nbt.method_10569("despawning_ticks", this.despawningTicks);
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.setHeadless(nbt.method_10577("headless"));

        // The counter is read only when the key holds an int tag (type id 3); otherwise the mob is
        // treated as not despawning.
        this.despawningTicks = nbt.method_10573("despawning_ticks", 3) ? nbt.method_10550("despawning_ticks") : -1;

        // When method_16914 holds, the boss bar title is refreshed from the display name that
        // super has just loaded.
        if(this.method_16914())
            this.bossBar.method_5413(this.method_5476());
    }

    public boolean isHeadless() {
        return this.field_6011.method_12789(HEADLESS);
    }

    public void setHeadless(boolean headless) {
        this.field_6011.method_12778(HEADLESS, headless);
    }

    public void method_5665(@Nullable class_2561 name) {
        super.method_5665(name);
        this.bossBar.method_5413(this.method_5476());
    }

    public void method_5837(class_3222 player) {
        super.method_5837(player);
        this.bossBar.method_14088(player);
    }

    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossBar.method_14089(player);
    }

    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        // Runs on both sides, so the server and clients both switch the hitbox as soon as the flag
        // changes.
        if(data.equals(HEADLESS))
            this.method_18382();
    }

    /**
     * Client-side burst of 128 block particles around the upper body, each given a random Gaussian
     * velocity scaled by 0.25.
     */
    private void playHeadlessEffects() {
        class_2388 effect = new class_2388(ModParticles.BLOCK_BURST, class_2246.field_46282.method_9564());
        for(int i = 0; i < 128; i++) {
            double x = this.method_23322(0.45F);
            double y = this.method_23323(this.field_5974.method_43057() * 0.35F) + this.method_5751();
            double z = this.method_23325(0.45F);

            double velocityX = this.field_5974.method_43059() * 0.25;
            double velocityY = this.field_5974.method_43059() * 0.25;
            double velocityZ = this.field_5974.method_43059() * 0.25;

            this.method_37908().method_8406(effect, x, y, z, velocityX, velocityY, velocityZ);
        }
    }

    @Override
    protected class_4048 method_55694(class_4050 pose) {
        return this.isHeadless() ? HEADLESS_DIMENSIONS : super.method_55694(pose);
    }

    @Override
    protected class_4095.class_5303<NightlancerEntity> method_28306() {
        return NightlancerBrain.createProfile();
    }

    @Override
    protected class_4095<?> method_18867(Dynamic<?> dynamic) {
        // The brain memory is decoded with this entity's profile and then wired up by
        // NightlancerBrain.create.
        return NightlancerBrain.create(this, this.method_28306().method_28335(dynamic));
    }

    @Override
    @SuppressWarnings("unchecked")
    public class_4095<NightlancerEntity> method_18868() {
        // The cast depends on method_18867 having built the brain for NightlancerEntity.
        return (class_4095<NightlancerEntity>) super.method_18868();
    }

    public boolean isRidingProperMount() {
        // Requires a vehicle that is in the ride-target tag and still alive; damage forwarding and
        // the despawn both rely on this.
        return this.method_5765() && this.method_5854().method_5864().method_20210(ModEntityTypeTags.NIGHTLANCER_RIDE_TARGETS) && this.method_5854().method_5805();
    }

    private void resetJawTicks() {
        // Resetting both counters makes the interpolated jaw time start at 0 instead of sliding
        // down from 40.
        this.jawAnimationTicks = prevJawAnimationTicks = 0;
    }

    public float getRepairTime(float tickDelta) {
        // Returns 0 when idle, or the tick count plus the partial tick, so 10 ticks at tickDelta
        // 0.5 gives 10.5.
        return repairTicks < 0 ? 0 : repairTicks + tickDelta;
    }

    public float getJawTime(float tickDelta) {
        return class_3532.method_16439(tickDelta, this.prevJawAnimationTicks, this.jawAnimationTicks);
    }

    private void updateJaw(byte status) {
        // Only the server broadcasts and resets here; clients reset their own counters when the
        // status arrives in method_5711.
        if(!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, status);
            this.resetJawTicks();
        }
    }

    @Override
    public void method_5966() {
        // An ambient laugh is skipped while a laugh or yell is still running, so the sound never
        // cuts an animation short.
        if(this.jawAnimationTicks >= MAX_JAW_ANIMATION_TIME) {
            super.method_5966();
            this.updateJaw(LAUGH_STATUS);
        }
    }

    public void playYellSound(class_3414 soundEvent) {
        this.method_56078(soundEvent);
        // A yell restarts the jaw even if a laugh is in progress, because it does not check the
        // current jaw ticks.
        this.updateJaw(YELL_STATUS);
    }

    @Override
    public void method_5711(byte status) {
        super.method_5711(status);
        switch (status) {
            case LAUGH_STATUS -> {
                this.resetJawTicks();
                this.jawAnimation = NightlancerEntity.JawAnimation.LAUGH;
            }
            case YELL_STATUS -> {
                this.resetJawTicks();
                this.jawAnimation = NightlancerEntity.JawAnimation.YELL;
            }
            case BECOME_HEADLESS_STATUS -> this.playHeadlessEffects();
            case REPAIR_STATUS -> this.repairTicks = 0;
            // Clients only ever set this counter to 0; on the client it then marks the mob as
            // despawning so particles are spawned each tick.
            case DESPAWN_STATUS -> this.despawningTicks = 0;
        }
    }

    /**
     * Server-side entry point: it starts the local timer, tells clients to do the same, and stores
     * IS_REPAIRING for 100 ticks, which outlasts the 60-tick repair timer.
     */
    public void startRepairing() {
        this.method_56078(ModSounds.ENTITY_NIGHTLANCER_CAST_SPELL);
        this.repairTicks = 0;
        this.method_37908().method_8421(this, REPAIR_STATUS);
        this.method_18868().method_24525(ModMemoryModuleTypes.IS_REPAIRING, class_3902.field_17274, 100L);
    }

    public NightlancerEntity.JawAnimation getJawAnimation() {
        return this.jawAnimation;
    }

    public void method_5670() {
        super.method_5670();

        // The previous value is saved before the increment so getJawTime can interpolate between
        // the two.
        this.prevJawAnimationTicks = this.jawAnimationTicks;
        if(this.jawAnimationTicks < MAX_JAW_ANIMATION_TIME) {
            this.jawAnimationTicks++;
        }

        if(this.repairTicks >= 0) {
            if(++this.repairTicks >= 60) {
                this.repairTicks = -1;
            }
        }

        // Clients spawn particles every tick while the counter is 0 or more, and only the server
        // advances it to 134 and removes the mob.
        if(this.despawningTicks >= 0) {
            if(this.method_37908().field_9236) {
                this.createDespawnParticles();
            } else if(++this.despawningTicks >= MAX_DESPAWNING_TIME) {
                this.despawn((class_3218) this.method_37908());
            }
        } else if(!this.method_37908().field_9236 && this.method_37908().method_8530()) {
            this.startDespawn();
        }
    }

    private void despawn(class_3218 world) {
        double x = this.method_23317();
        double y = this.method_23318();
        double z = this.method_23321();
        // Half the width is used as the spread on all three axes, so the burst fills the hitbox.
        double d = this.method_17681() / 2;

        // The server world broadcasts 1000 despawn particles to clients before the removal.
        world.method_14199(ModParticles.DESPAWNING, x, y, z, 1000, d, d, d, 0.25);
        if(this.isRidingProperMount())
            this.method_5854().method_31472();
        this.method_31472();
    }

    private void startDespawn() {
        this.despawningTicks = 0;
        this.method_5783(ModSounds.ENTITY_NIGHTLANCER_DESPAWN, this.method_6107(), 1.0f);
        // Sound and timer start on the server, and the status byte lets clients begin their
        // particle shell.
        this.method_37908().method_8421(this, DESPAWN_STATUS);
    }

    /**
     * Each tick this places 5 particles on a shell 2 to 4 blocks from the mid-body point. Each
     * moves inward along its unit direction at 0.25 per tick, so one starting 3 blocks out at
     * offset (1,0,0) moves at -0.25 on x.
     */
    private void createDespawnParticles() {
        double originX = this.method_23317();
        double originY = this.method_23323(0.5);
        double originZ = this.method_23321();

        for(int i = 0; i < 5; i++) {
            class_243 offset = new class_243(this.field_5974.method_43059(), this.field_5974.method_43059(), this.field_5974.method_43059()).method_1029();
            float offsetScale = this.field_5974.method_43057() * 2.0f + 2.0f;

            double x = originX + offset.field_1352 * offsetScale;
            double y = originY + offset.field_1351 * offsetScale;
            double z = originZ + offset.field_1350 * offsetScale;

            double velocityX = -offset.field_1352 * 0.25;
            double velocityY = -offset.field_1351 * 0.25;
            double velocityZ = -offset.field_1350 * 0.25;

            this.method_37908().method_8406(ModParticles.DESPAWNING, x, y, z, velocityX, velocityY, velocityZ);
        }
    }

    @Override
    protected void method_5958(class_3218 world) {
        // The bar shows the health fraction, so 150 of 300 health gives 0.5.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());
        // The brain tick runs first, and then NightlancerBrain chooses activities from the
        // memories it has just updated.
        this.method_18868().method_19542(world, this);
        NightlancerBrain.tickActivities(this);
        super.method_5958(world);
    }

    protected void method_18409() {
        super.method_18409();
        class_4209.method_19774(this);
    }

    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // The lance is equipped before the mount is created, so the mob already holds it when it
        // mounts.
        this.method_5964(this.field_5974, difficulty);

        // A straw steed is created at the same position and yaw, made to carry this mob, and added
        // to the world. If creation returns null, the Nightlancer spawns without a mount.
        StrawSteedEntity strawSteedEntity = ModEntities.STRAW_STEED.method_5883(this.method_37908(), class_3730.field_16460);
        if(strawSteedEntity != null) {
            strawSteedEntity.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.method_36454(), 0.0F);
            strawSteedEntity.method_5943(world, difficulty, class_3730.field_16460, null);
            strawSteedEntity.method_6766(true);
            strawSteedEntity.setNightlancerOwner(this);
            this.method_5804(strawSteedEntity);

            world.method_8649(strawSteedEntity);
        }

        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    protected void method_5964(class_5819 random, class_1266 difficulty) {
        // The lance goes into slot field_6173 with a drop chance of 0.
        this.method_5673(class_1304.field_6173, new class_1799(ModItems.ANCIENT_LANCE));
        this.method_5946(class_1304.field_6173, 0.0F);
    }

    protected boolean method_5860(class_1297 entity) {
        // Besides the checks in super, only entity types in the ride-target tag may become a
        // vehicle.
        return super.method_5860(entity) && entity.method_5864().method_20210(ModEntityTypeTags.NIGHTLANCER_RIDE_TARGETS);
    }

    public boolean method_5822(boolean allowVehicles) {
        return false;
    }

    public boolean method_5973(class_1299<?> type) {
        // Returns true for type field_6097 and false for every other type.
        return type == class_1299.field_6097;
    }

    public void method_5982() {
        // On difficulty field_5801 the mob is removed at once; on any other difficulty field_6278
        // is reset to 0.
        if (this.method_37908().method_8407().equals(class_1267.field_5801)) {
            this.method_31472();
        } else {
            this.field_6278 = 0;
        }
    }

    public boolean method_5679(class_3218 world, class_1282 source) {
        // Damage types in this tag always count as invulnerable, which also stops them being
        // passed on to the mount.
        if(source.method_48789(ModDamageTypeTags.NIGHTLANCER_IMMUNE_TO))
            return true;

        return super.method_5679(world, source);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // While mounted, damage the mob is not immune to and for which method_5530 is false goes
        // to the mount, and returning false means the rider takes none of it.
        if(!this.method_5679(world, source) && !source.method_5530() && this.isRidingProperMount()) {
            this.method_5854().method_64397(world, source, amount);
            return false;
        }
        return super.method_64397(world, source, amount);
    }

    protected void method_6074(class_3218 world, class_1282 source, float amount) {
        super.method_6074(world, source, amount);

        // With 300 max health, the first hit that leaves 100 or less removes the head; the
        // headless check makes this happen only once.
        if(!this.isHeadless() && this.method_6032() <= this.method_6063() / 3.0f) {
            this.setHeadless(true);
            this.method_5783(ModSounds.ENTITY_NIGHTLANCER_DECAPITATE, this.method_6107(), 1.0f);
            world.method_8421(this, BECOME_HEADLESS_STATUS);
        }
    }

    @Nullable
    protected class_3414 method_5994() {
        return ModSounds.ENTITY_NIGHTLANCER_AMBIENT;
    }

    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.ENTITY_NIGHTLANCER_HURT;
    }

    protected class_3414 method_6002() {
        return ModSounds.ENTITY_NIGHTLANCER_DEATH;
    }

    /**
     * Sets the volume for ambient, hurt and death sounds, and the despawn and decapitation sounds
     * use it too.
     */
    protected float method_6107() {
        return 2.5f;
    }

    /**
     * Chosen by the most recent laugh or yell status and read by rendering through
     * getJawAnimation.
     */
    public enum JawAnimation {
        LAUGH,
        YELL
    }

}
