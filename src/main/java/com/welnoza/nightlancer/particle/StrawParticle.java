/*
 * A client-side particle with a random lifetime, size and swing that is removed once field_3845 or
 * field_21507 is true after the inherited method_3070 runs. The constructor writes the spawn
 * velocity straight into field_3852, field_3869 and field_3850 and sets field_3844 to 0.04. Each
 * method_3070 call copies field_3839 into field_3857 before recomputing field_3839, so the
 * previous and current values stay one call apart. Factory gives each particle one of five sprites
 * chosen at random.
 */
package com.welnoza.nightlancer.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3940;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class StrawParticle extends class_4003 {
    /**
     * Fixed per particle; the sign chosen by method_43056 decides which way the particle swings,
     * so neighbouring particles do not all turn alike.
     */
    private final float angleSpeed;

    protected StrawParticle(class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(clientWorld, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_3844 = 0.04F;
        this.angleSpeed = (field_3840.method_43057() * 0.1F + 0.1F) * (field_3840.method_43056() ? 1 : -1);
        this.field_3847 = field_3840.method_39332(100, 200);
        this.field_17867 = field_3840.method_43057() * 0.05F + 0.075F;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if(field_3845 || field_21507) {
            this.method_3085();
        }
        // Saved before the update so that field_3857 holds the value from the previous call;
        // swapping the two lines would make both fields equal.
        this.field_3857 = this.field_3839;
        // Recomputed from field_3866 rather than accumulated, so the value depends only on the
        // current count and angleSpeed, and the 0.8 factor scales the whole swing.
        this.field_3839 = class_3532.method_15374(this.field_3866 * this.angleSpeed) * 0.8f;
    }

    @Override
    public class_3940.class_8981 method_55245() {
        return class_3940.class_8981.field_47457;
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
            StrawParticle particle = new StrawParticle(world, x, y, z, velocityX, velocityY, velocityZ);
            // The random index and the count 5 go to method_18138, which pins one sprite per
            // particle, unlike the other factories that pass the whole provider to method_18140.
            particle.method_18141(this.spriteProvider.method_18138(particle.field_3840.method_43048(5), 5));
            return particle;
        }
    }
}
