/*
 * A short-lived summoning entity that jitters every tick and then turns into a Nightlancer. On the
 * server, after its summon time runs out, it spawns a NightlancerEntity at its own position facing
 * the summoner. It then triggers a criterion for a summoning player, emits a game event, and
 * removes itself. The summoner is kept only as a UUID, which is saved to NBT and looked up again
 * in the server world when needed.
 */
package com.welnoza.nightlancer.common.entity;

import com.welnoza.nightlancer.core.ModEntities;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_174;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3619;
import net.minecraft.class_3730;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

public class PerturbedPumpkinEntity extends class_1297 {
    /**
     * Because of the post-increment check in method_5773, the summon fires on the 23rd tick when
     * counting from 0.
     */
    private static final int MAX_SUMMON_TICKS = 22;

    private int summonTicks;
    /**
     * Each is a new random value in [-0.1, 0.1) every tick, and the prev fields keep the last one
     * for interpolation.
     */
    private float shakePitch, shakeYaw, shakeRoll;
    private float prevShakePitch, prevShakeYaw, prevShakeRoll;

    @Nullable
    private UUID summoner;

    public PerturbedPumpkinEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.field_23807 = true;
        this.field_5960 = true;
    }

    public boolean method_30948() {
        return true;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {

    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float damage) {
        // Every damage attempt is rejected, so the entity cannot be hurt.
        return false;
    }

    protected boolean method_5818(class_1297 passenger) {
        return false;
    }

    public boolean method_48921() {
        return false;
    }

    public class_3619 method_5657() {
        return class_3619.field_15975;
    }

    public boolean method_5696() {
        return true;
    }

    public float getShakePitch(float tickDelta) {
        return class_3532.method_16439(tickDelta, this.prevShakePitch, this.shakePitch);
    }

    public float getShakeYaw(float tickDelta) {
        return class_3532.method_16439(tickDelta, this.prevShakeYaw, this.shakeYaw);
    }

    public float getShakeRoll(float tickDelta) {
        return class_3532.method_16439(tickDelta, this.prevShakeRoll, this.shakeRoll);
    }

    public void method_5773() {
        this.prevShakePitch = this.shakePitch;
        this.prevShakeYaw = this.shakeYaw;
        this.prevShakeRoll = this.shakeRoll;

        this.shakePitch = this.field_5974.method_43057() * 0.2F - 0.1F;
        this.shakeYaw = this.field_5974.method_43057() * 0.2F - 0.1F;
        this.shakeRoll = this.field_5974.method_43057() * 0.2F - 0.1F;

        // The old value is compared before it is incremented, so 22 is the last value that still
        // passes and the summon follows.
        if(this.summonTicks++ >= MAX_SUMMON_TICKS) {
            // Both sides remove the entity, but only the server spawns the Nightlancer.
            if(!this.method_37908().field_9236) this.spawnNightlancer((class_3218) this.method_37908());
            this.method_31472();
        }
    }

    private void spawnNightlancer(class_3218 world) {
        class_1297 summoner = this.getSummoner(world);
        float yaw = 0;
        if(summoner != null) {
            double dX = summoner.method_23317() - this.method_23317();
            double dZ = summoner.method_23321() - this.method_23321();
            // The angle from atan2-style method_15349 is turned from radians into degrees by
            // 57.295776, offset by 90 and wrapped, so the mob faces the summoner; with no summoner
            // the yaw stays 0.
            yaw = class_3532.method_15393((float) class_3532.method_15349(dZ, dX) * 57.295776F - 90);
        }

        NightlancerEntity nightlancer = ModEntities.NIGHTLANCER.method_5883(world, class_3730.field_16461);
        // If creation fails the method returns early, so the pumpkin is still removed without
        // spawning anything.
        if (nightlancer == null)
            return;
        nightlancer.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), yaw, 0.0F);
        // The local difficulty at the pumpkin's block position is passed in, which also equips the
        // lance and spawns the steed.
        nightlancer.method_5943(world, world.method_8404(this.method_24515()), class_3730.field_16461, null);

        world.method_8649(nightlancer);
        // The criterion fires only when the summoner is a server player, not for other summoner
        // entities.
        if(summoner instanceof class_3222 serverPlayer) class_174.field_1182.method_9124(serverPlayer, nightlancer);

        world.method_43275(nightlancer, class_5712.field_28738, this.method_19538());
    }

    protected void method_5749(class_2487 nbt) {
        // Negative stored values are clamped to 0, so a bad save cannot delay the summon beyond 23
        // ticks.
        this.setSummonTicks(Math.max(0, nbt.method_10550("summon_ticks")));

        if (nbt.method_25928("summoner"))
            this.setSummonerUUID(nbt.method_25926("summoner"));
        else
            this.setSummonerUUID(null);
    }

    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("summon_ticks", this.getSummonTicks());

        // A null summoner is not written, so it reads back as null on load.
        if(this.getSummonerUUID() != null)
            nbt.method_25927("summoner", this.getSummonerUUID());
    }

    public int getSummonTicks() {
        return this.summonTicks;
    }

    public void setSummonTicks(int summonTicks) {
        this.summonTicks = summonTicks;
    }

    @Nullable
    public UUID getSummonerUUID() {
        return this.summoner;
    }

    public void setSummonerUUID(@Nullable UUID summoner) {
        this.summoner = summoner;
    }

    @Nullable
    public class_1297 getSummoner(class_3218 world) {
        UUID summoner = this.getSummonerUUID();
        // Returns null when no UUID is set or the entity is not in this server world.
        return summoner == null ? null : world.method_14190(summoner);
    }

}
