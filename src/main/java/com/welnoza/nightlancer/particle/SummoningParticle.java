/*
 * A client-side particle that waits for a random delay, then traces a spiral around a slightly
 * jittered origin until field_3866 reaches FLURRY_AGE. After that it drifts along a velocity taken
 * from the spiral's final point, and that velocity is multiplied by field_28786 on each call. It
 * is removed once field_3866 passes field_3847. method_3070 drives all three phases from
 * field_3866, with getTime turning the count into a spiral progress t clamped to 0..1. method_3074
 * skips drawing before the delay, the same phase in which the position is not yet placed.
 */
package com.welnoza.nightlancer.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_9848;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class SummoningParticle extends class_4003 {
    /**
     * The call count at which the spiral ends and the drift begins, and also the divisor in
     * getTime; with delay 10 and tickOffset 0.5, t at this count is (22 + 0.5 - 10) / 22 ≈ 0.57,
     * so only small delays get near the end of the spiral.
     */
    private static final int FLURRY_AGE = 22;
    private static final int COLOR = 0xFFFD90;
    /**
     * Channels of COLOR scaled to 0..1; DespawningParticle reads these as well.
     */
    protected static final float RED = class_9848.method_61327(COLOR) / 255F;
    protected static final float GREEN = class_9848.method_61329(COLOR) / 255F;
    protected static final float BLUE = class_9848.method_61331(COLOR) / 255F;
    /**
     * Scales both the horizontal radius from getHorizontalRadius and the vertical offset of the
     * spiral.
     */
    private static final float RADIUS = 1.5F;
    /**
     * Multiplier on t inside the horizontal angle, so a larger value winds more turns into the
     * same spiral.
     */
    private static final float ORBIT = 8;
    /**
     * Spiral centre: the spawn point plus a small random offset per axis from randomOffset.
     */
    private final class_243 origin;
    private final int delay;
    private final float angle;
    private final float tickOffset;

    public SummoningParticle(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_3847 = 60 + field_3840.method_43048(40);
        this.origin = new class_243(x + this.randomOffset(), y + this.randomOffset(), z + this.randomOffset());
        // The argument is FLURRY_AGE - 5, i.e. 17.
        this.delay = this.field_3840.method_43048(FLURRY_AGE - 5);
        this.angle = this.field_3840.method_43057() * (float) Math.PI * 2;
        this.tickOffset = this.field_3840.method_43057();
        // Velocity starts at zero because the spiral phase sets position directly; velocity is
        // only assigned when field_3866 equals FLURRY_AGE.
        this.method_34753(0.0, 0.0, 0.0);
        this.method_3084(RED, GREEN, BLUE);
        this.field_3862 = false;
    }

    @Override
    public void method_3070() {
        // method_3070 is fully overridden without calling super, so the previous position is
        // copied here by hand before anything moves.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // Post-increment: the comparison uses the count before this call, while the branches below
        // see the incremented value.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        }else if(field_3866 >= FLURRY_AGE) {
            // Once the spiral ends, the particle flies off along its last direction and slows down
            if (field_3866 == FLURRY_AGE) {
                // Runs once, on the call that lands exactly on FLURRY_AGE; the horizontal velocity
                // reuses the spiral's position terms scaled by s, and the vertical term is the
                // height expression without its +1.
                float t = getTime();
                float r = getHorizontalRadius(t);
                // With method_43057 returning 0.5, s = 0.5 * 0.4 + 0.2 = 0.4.
                float s = (field_3840.method_43057() * 0.4f + 0.2f);
                this.field_3852 = s * r * class_3532.method_15374(t * ORBIT + angle);
                this.field_3869 = s * -class_3532.method_15362(t * (float) Math.PI) * RADIUS;
                this.field_3850 = s * r * class_3532.method_15362(t * ORBIT + angle);
            }
            // Position advances by velocity, and velocity is then multiplied by field_28786, so it
            // shrinks geometrically whenever that factor is below one.
            this.field_3874 += this.field_3852;
            this.field_3854 += this.field_3869;
            this.field_3871 += this.field_3850;
            this.field_3852 *= this.field_28786;
            this.field_3869 *= this.field_28786;
            this.field_3850 *= this.field_28786;
        }else if(shouldShow()) {
            float t = getTime();
            float r = getHorizontalRadius(t);
            // Position is set outright from origin each call rather than accumulated, so the path
            // cannot drift away from the spiral.
            this.field_3874 = origin.field_1352 + r * class_3532.method_15374(t * ORBIT + angle);
            // Height depends only on t, while the horizontal terms also use ORBIT and angle, so
            // every particle rises the same way but starts at its own angle.
            this.field_3854 = origin.field_1351 + RADIUS * (-class_3532.method_15362(t * (float) Math.PI) + 1);
            this.field_3871 = origin.field_1350 + r * class_3532.method_15362(t * ORBIT + angle);
        }
    }

    private double randomOffset() {
        return this.field_3840.method_43059() * 0.05F;
    }

    private float getTime() {
        // At field_3866 = 15, tickOffset = 0.5 and delay = 4, t = (15 + 0.5 - 4) / 22 ≈ 0.52;
        // earlier counts give negative values that clamp to 0, and later ones clamp to 1.
        return class_3532.method_15363((this.field_3866 + tickOffset - delay) / (float)FLURRY_AGE, 0, 1);
    }

    private float getHorizontalRadius(float t) {
        return class_3532.method_15374(t * (float) Math.PI) * RADIUS;
    }

    /**
     * True from the call on which field_3866 reaches delay; with a delay of 0 it is true from the
     * start.
     */
    private boolean shouldShow() {
        return this.field_3866 >= this.delay;
    }

    @Override
    protected int method_3068(float tint) {
        return 0xF000F0;
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        // Drawing is skipped until the spiral has placed the particle.
        if(this.shouldShow()) {
            super.method_3074(vertexConsumer, camera, tickDelta);
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public @Nullable class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            SummoningParticle particle = new SummoningParticle(world, x, y, z);
            particle.method_18140(this.spriteProvider);
            return particle;
        }
    }
}
