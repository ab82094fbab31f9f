/*
 * Runs a straw steed that survives its first lethal blow by turning dormant instead of dying. A
 * synced DORMANT flag drives most overrides: while it is set, the controllers and several of the
 * steed's behaviours are suppressed, its size shrinks, and it can become immune to damage. A
 * player feeds a dormant steed tagged items to heal it. Reaching full health calls repair, which
 * starts a 60-tick server countdown that wakes the steed and grants brief invulnerability. Status
 * bytes sent to clients start matching particle bursts and a reconstruction animation whose
 * progress renderers read through getReconstructionTime and getReconstructionScale.
 */
package com.welnoza.nightlancer.common.entity;

import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModParticles;
import com.welnoza.nightlancer.core.ModSounds;
import com.welnoza.nightlancer.core.tag.ModItemTags;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1330;
import net.minecraft.class_1333;
import net.minecraft.class_1334;
import net.minecraft.class_1335;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1924;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_8103;

import org.jetbrains.annotations.Nullable;

public class StrawSteedEntity extends class_1496 {
    /**
     * Tracked through field_6011, so a change made on the server reaches clients and triggers
     * method_5674 there.
     */
    private static final class_2940<Boolean> DORMANT = class_2945.method_12791(StrawSteedEntity.class, class_2943.field_13323);
    /**
     * Status bytes 24 to 26 are chosen by this class and are only read back in method_5711.
     */
    private static final byte STRAW_PARTICLE_STATUS = 24;
    private static final byte PARTIAL_RECONSTRUCTION_STATUS = 25;
    private static final byte FULL_RECONSTRUCTION_STATUS = 26;
    /**
     * Length in ticks of the client animation after a feeding that leaves health below maximum; it
     * is also the threshold getReconstructionScale uses to tell the two animations apart.
     */
    private static final int PARTIAL_RECONSTRUCTION_TIME = 12;
    protected static final int FULL_RECONSTRUCTION_TIME = 60;
    /**
     * Granted when the steed wakes, and counted down once per server tick.
     */
    protected static final int MAX_INVULNERABILITY_TICKS = 60;

    /**
     * Read during static initialisation, so ModEntities.STRAW_STEED must already be set when this
     * class loads; used by method_55694 whenever the steed is dormant.
     */
    private static final class_4048 DORMANT_DIMENSIONS = ModEntities.STRAW_STEED.method_18386().method_19539(0.8f, 0.5f);

    @Nullable
    private UUID nightlancerOwner;
    /**
     * Client-side animation counters; a maxReconstructionTime of 0 means no animation is running.
     */
    private int clientReconstructionTime;
    private int maxReconstructionTime;
    /**
     * -1 means no countdown; repair sets it to 0 and the server tick counts it up to
     * FULL_RECONSTRUCTION_TIME.
     */
    private int serverReconstructionTime = -1;
    private int invulnerabilityTicks;

    public StrawSteedEntity(class_1299<? extends class_1496> entityType, class_1937 world) {
        super(entityType, world);
        // Each of the three anonymous controllers runs its parent's update only while the steed is
        // awake.
        this.field_6207 = new class_1335(this) {
            @Override
            public void method_6240() {
                if(!StrawSteedEntity.this.isDormant())
                    super.method_6240();
            }
        };
        this.field_6206 = new class_1333(this) {
            @Override
            public void method_6231() {
                if(!StrawSteedEntity.this.isDormant())
                    super.method_6231();
            }
        };
        this.field_6204 = new class_1334(this) {
            @Override
            public void method_6234() {
                if(!StrawSteedEntity.this.isDormant())
                    super.method_6234();
            }
        };
    }

    /**
     * The returned object follows the same rule as the three controllers: its update is skipped
     * while dormant.
     */
    protected class_1330 method_5963() {
        return new class_1330(this) {
            @Override
            public void method_6224() {
                if(!StrawSteedEntity.this.isDormant())
                    super.method_6224();
            }
        };
    }

    @Override
    public void method_6091(class_243 movementInput) {
        // A dormant steed keeps only its vertical movement
        super.method_6091(this.isDormant() ? movementInput.method_18805(0.0, 1.0, 0.0) : movementInput);
    }

    /**
     * Sets four attribute values on top of the base builder from class_1496.method_26899.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1496.method_26899()
                .method_26868(class_5134.field_23716, 40)
                .method_26868(class_5134.field_23718, 0.6)
                .method_26868(class_5134.field_51578, 1)
                .method_26868(class_5134.field_23719, 0.25);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // The key must be registered here with its default of false before isDormant can read it.
        builder.method_56912(DORMANT, false);
    }

    protected void method_6001(class_5819 random) {
        this.method_5996(class_5134.field_23728).method_6192(this.method_6774(random::method_43058));
    }

    protected void method_6764() {
        // The owner-following goal is added at priority 1, after the class_1347 goal at priority
        // 0.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new StrawSteedEntity.GoToNightlancerGoal());
    }

    @Override
    protected class_4048 method_55694(class_4050 pose) {
        return this.isDormant() ? DORMANT_DIMENSIONS : super.method_55694(pose);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("dormant", this.isDormant());
        if(this.nightlancerOwner != null)
            nbt.method_25927("nightlancer_owner", this.nightlancerOwner);
        // Written even when it is -1, so an idle steed reloads as idle.
        nbt.method_10569("reconstruction_time", this.serverReconstructionTime);
        nbt.method_10569("invulnerability_ticks", this.invulnerabilityTicks);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.setDormant(nbt.method_10577("dormant"));
        this.nightlancerOwner = nbt.method_25928("nightlancer_owner") ? nbt.method_25926("nightlancer_owner") : null;
        // Type id 3 is an NBT int; an absent key yields -1 rather than 0, since 0 would start the
        // wake countdown.
        this.serverReconstructionTime = nbt.method_10573("reconstruction_time", 3) ? nbt.method_10550("reconstruction_time") : -1;
        // A missing key reads as 0, meaning no invulnerability.
        this.invulnerabilityTicks = nbt.method_10550("invulnerability_ticks");
    }

    public boolean isDormant() {
        return this.field_6011.method_12789(DORMANT);
    }

    public void setDormant(boolean dormant) {
        this.field_6011.method_12778(DORMANT, dormant);
    }

    public void setNightlancerOwner(NightlancerEntity entity) {
        this.nightlancerOwner = entity.method_5667();
    }

    /**
     * Returns elapsed ticks plus the partial tick, for example 30 ticks and 0.5 give 30.5, or 0
     * when no animation runs.
     */
    public float getReconstructionTime(float tickDelta) {
        return this.maxReconstructionTime == 0 ? 0 : this.clientReconstructionTime + tickDelta;
    }

    /**
     * The full animation scales up from 0 to 1, so 30 of 60 gives 0.5. The partial one scales down
     * from 1, so 6 of 12 gives 1 - 0.5 = 0.5.
     */
    public float getReconstructionScale(float reconstructionTime) {
        if(reconstructionTime == 0)
            return 0;
        if(this.maxReconstructionTime > PARTIAL_RECONSTRUCTION_TIME)
            return reconstructionTime / this.maxReconstructionTime;
        return 1 - reconstructionTime / this.maxReconstructionTime;
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
        if(state.method_51176())
            return;
        class_2680 upState = this.method_37908().method_8320(pos.method_10084());
        // The block above supplies the sound group when it is class_2246.field_10477; otherwise
        // the stepped-on block does.
        class_2498 soundGroup = (upState.method_27852(class_2246.field_10477) ? upState : state).method_26231();
        // When ridden and field_6964 is set, steps 1 to 5 play the step sound, and after that only
        // every third step gallops (6, 9, 12…), so steps 7 and 8 are silent.
        if(this.method_5782() && this.field_6964) {
            ++this.field_6975;
            if(this.field_6975 > 5 && this.field_6975 % 3 == 0)
                this.method_6761(soundGroup);
            else if(this.field_6975 <= 5)
                this.method_5783(ModSounds.ENTITY_STRAW_STEED_STEP, soundGroup.method_10597() * 0.15f, soundGroup.method_10599());
        } else
            this.method_5783(ModSounds.ENTITY_STRAW_STEED_STEP, soundGroup.method_10597() * 0.15f, soundGroup.method_10599());
    }

    protected void method_6761(class_2498 group) {
        this.method_5783(ModSounds.ENTITY_STRAW_STEED_GALLOP, group.method_10597() * 0.15f, 1);
    }

    @Override
    protected void method_6013(class_1282 damageSource) {
        super.method_6013(damageSource);
        // Status 24 makes clients spawn particles, but only for damage whose method_5510 is
        // non-null.
        if(damageSource.method_5510() != null)
            this.method_37908().method_8421(this, STRAW_PARTICLE_STATUS);
    }

    @Override
    public boolean method_18395(class_1309 target) {
        return super.method_18395(target) && !this.isDormant();
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.ENTITY_STRAW_STEED_HURT;
    }

    @Nullable
    protected class_3414 method_6002() {
        return ModSounds.ENTITY_STRAW_STEED_DEATH;
    }

    @Override
    public void method_5711(byte status) {
        super.method_5711(status);
        // Statuses 24 to 26 are sent by this class through method_8421. Status 3 is sent by
        // shouldAllowDeath.
        if(status == STRAW_PARTICLE_STATUS && !this.isDormant())
            this.spawnStrawParticles(this.field_5974.method_39332(5, 10), 0.05);
        else if(status == 3)
            this.spawnStrawParticles(this.field_5974.method_39332(40, 60), 0.075);
        else if(status == PARTIAL_RECONSTRUCTION_STATUS) {
            this.spawnStrawParticles(this.field_5974.method_39332(5, 10), 0.05);
            if(this.maxReconstructionTime == 0) {
                this.clientReconstructionTime = 0;
                this.maxReconstructionTime = PARTIAL_RECONSTRUCTION_TIME;
            }
        } else if(status == FULL_RECONSTRUCTION_STATUS) {
            // The full animation always restarts from 0, replacing any partial one.
            this.clientReconstructionTime = 0;
            this.maxReconstructionTime = FULL_RECONSTRUCTION_TIME;
        }
    }

    /**
     * Spawns particles spread over the body horizontally and across its upper half vertically.
     * Each velocity component is a method_43059 value scaled by velocity.
     */
    private void spawnStrawParticles(int count, double velocity) {
        for(int i = 0; i < count; ++i) {
            double x = this.method_23322(0.5);
            double y = this.method_23323(this.field_5974.method_43058() * 0.5 + 0.5);
            double z = this.method_23325(0.5);
            double velocityX = this.field_5974.method_43059() * velocity;
            double velocityY = this.field_5974.method_43059() * velocity;
            double velocityZ = this.field_5974.method_43059() * velocity;
            this.method_37908().method_8406(ModParticles.STRAW, x, y, z, velocityX, velocityY, velocityZ);
        }
    }

    @Override
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        // Runs on both sides whenever the flag changes, because the size from method_55694 depends
        // on it.
        if(data.equals(DORMANT)) {
            this.method_18382();
            this.method_5772();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if(this.method_37908().field_9236) {
            if(!this.method_29504() && this.field_6213 != 0)
                this.field_6213 = 0;
            // Advances the client animation one tick at a time. During the full animation it emits
            // one particle on each of ticks 1 to 59, then a burst of 40 to 60 at tick 60, then
            // resets.
            if(this.maxReconstructionTime > 0) {
                ++this.clientReconstructionTime;
                if(this.clientReconstructionTime >= this.maxReconstructionTime) {
                    if(this.maxReconstructionTime == FULL_RECONSTRUCTION_TIME)
                        this.spawnStrawParticles(this.field_5974.method_39332(40, 60), 0.075);
                    this.maxReconstructionTime = 0;
                    this.clientReconstructionTime = 0;
                } else if(this.maxReconstructionTime == FULL_RECONSTRUCTION_TIME)
                    this.spawnStrawParticles(1, 0.05);
            }
        } else {
            // Counts only while dormant and after repair has started the countdown. After 60
            // ticks, matching the client's full animation, the steed wakes with 60 invulnerable
            // ticks.
            if(this.isDormant() && this.serverReconstructionTime >= 0) {
                ++this.serverReconstructionTime;
                if(this.serverReconstructionTime >= FULL_RECONSTRUCTION_TIME) {
                    this.setDormant(false);
                    this.serverReconstructionTime = -1;
                    this.invulnerabilityTicks = MAX_INVULNERABILITY_TICKS;
                }
            }
            if(this.invulnerabilityTicks > 0) {
                --this.invulnerabilityTicks;
                // Being attacked by a NightlancerEntity, as reported by method_5642, ends the
                // invulnerability at once.
                if(this.method_5642() instanceof NightlancerEntity)
                    this.invulnerabilityTicks = 0;
            }
        }
    }
    @Override
    protected void method_5958(class_3218 world) {
        super.method_5958(world);
        if(this.nightlancerOwner != null && world.method_14190(this.nightlancerOwner) == null)
            this.nightlancerOwner = null;
    }

    @Nullable
    public NightlancerEntity getNightlancerOwner(class_3218 world) {
        // Yields the entity only if the stored UUID resolves to a NightlancerEntity.
        return world.method_14190(this.nightlancerOwner) instanceof NightlancerEntity entity ? entity : null;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Feeding works only on a dormant, injured steed. A block item heals 10 and any other
        // tagged item heals 1, and one item is consumed.
        if(this.isDormant() && stack.method_31573(ModItemTags.STRAW_STEED_FOOD) && this.method_6032() < this.method_6063()) {
            this.method_6025(stack.method_7909() instanceof class_1747 ? 10 : 1);
            stack.method_57008(1, player);
            if(this.method_37908().field_9236)
                return class_1269.field_5812;
            else {
                // A heal that leaves the steed below maximum plays the partial effect; reaching
                // maximum triggers repair instead.
                if(this.method_6032() < this.method_6063()) {
                    this.method_37908().method_8421(this, PARTIAL_RECONSTRUCTION_STATUS);
                    this.method_56078(ModSounds.ENTITY_STRAW_STEED_RECONSTRUCT_PARTIAL);
                } else
                    this.repair();
                return class_1269.field_5812;
            }
        }
        return super.method_5992(player, hand);
    }

    /**
     * Fills health, sends status 26 for the client's full animation and starts the server
     * countdown that ends dormancy.
     */
    public void repair() {
        this.method_5783(ModSounds.ENTITY_STRAW_STEED_RECONSTRUCT, this.method_6107(), 1);
        this.method_6033(this.method_6063());
        this.method_37908().method_8421(this, FULL_RECONSTRUCTION_STATUS);
        this.serverReconstructionTime = 0;
    }

    @Override
    public boolean method_48921() {
        return !this.isDormant();
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        return !this.isDormant() && super.method_5818(passenger);
    }

    @Override
    protected void method_6726(class_1657 player) {
        // Passes through to the parent only while an owner UUID is set.
        if(this.nightlancerOwner != null)
            super.method_6726(player);
    }

    public boolean method_5931() {
        return this.method_6727();
    }

    public boolean method_5659(class_1927 explosion) {
        // Returns true only while dormant.
        return this.isDormant();
    }

    @Override
    public void method_6005(double strength, double x, double z) {
        // Pushes are ignored while dormant.
        if(!this.isDormant())
            super.method_6005(strength, x, z);
    }

    @Override
    public boolean method_5679(class_3218 world, class_1282 source) {
        // Sources in the class_8103.field_42242 tag, and those where method_5530 is true, never
        // get the extra immunity. Other sources are blocked during invulnerability, or while
        // dormant with an owner set.
        if(super.method_5679(world, source))
            return true;
        if(!source.method_48789(class_8103.field_42242) && !source.method_5530())
            return this.invulnerabilityTicks > 0 || (this.isDormant() && this.nightlancerOwner != null);
        return false;
    }

    @Override
    public boolean method_5810() {
        return !this.isDormant() && super.method_5810();
    }

    /**
     * The first call on an awake steed makes it dormant, plays the death sound, sends status 3 for
     * a particle burst and sets health to half the maximum (40 gives 20), then returns false. A
     * call on a dormant steed returns true.
     */
    public boolean shouldAllowDeath() {
        if(!this.isDormant()) {
            this.setDormant(true);
            this.method_56078(this.method_6002());
            this.method_37908().method_8421(this, (byte)3);
            this.method_6033(this.method_6063() / 2);
            return false;
        }
        return true;
    }

    public class_1924 method_48926() {
        return super.method_37908();
    }

    /**
     * Steers an awake steed toward its owner: it points method_5988 at the owner and calls
     * method_5942 with the owner and 2.
     */
    class GoToNightlancerGoal extends class_1352 {
        @Nullable
        private NightlancerEntity nightlancer;

        public boolean method_6264() {
            if(StrawSteedEntity.this.isDormant())
                return false;
            class_3218 world = (class_3218)StrawSteedEntity.this.method_37908();
            // The owner found is cached and reused on later checks, and looked up again once it is
            // no longer alive.
            this.nightlancer = this.nightlancer == null || !this.nightlancer.method_5805() ? StrawSteedEntity.this.getNightlancerOwner(world) : this.nightlancer;
            // The goal starts only when an owner is found and method_5626 with that owner is
            // false.
            return this.nightlancer != null && !StrawSteedEntity.this.method_5626(this.nightlancer);
        }

        public void method_6269() {
            StrawSteedEntity.this.method_5988().method_35111(this.nightlancer);
            StrawSteedEntity.this.method_5942().method_6335(this.nightlancer, 2);
        }
    }
}
