/*
 * A client-side particle that keeps the velocity it is spawned with, has field_3844 set to zero
 * and field_3862 cleared, and takes its color from SummoningParticle's RED, GREEN and BLUE, so the
 * two effects share one tint. Factory builds each instance from the spawn call's position and
 * velocity, then hands it the stored class_4002 through method_18140 before returning it.
 */
package com.welnoza.nightlancer.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class DespawningParticle extends class_4003 {

    protected DespawningParticle(class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(clientWorld, x, y, z);
        this.method_34753(velocityX, velocityY, velocityZ);
        this.field_3844 = 0;
        this.field_3862 = false;
        // Reusing SummoningParticle's channels means that changing SummoningParticle.COLOR
        // recolors this particle too; those protected constants are readable here because both
        // classes sit in the same package.
        this.method_3084(SummoningParticle.RED, SummoningParticle.GREEN, SummoningParticle.BLUE);
    }

    @Override
    protected int method_3068(float tint) {
        // Returns the same constant for every tint argument, matching
        // SummoningParticle.method_3068.
        return 0xF000F0;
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
            DespawningParticle particle = new DespawningParticle(world, x, y, z, velocityX, velocityY, velocityZ);
            particle.method_18140(this.spriteProvider);
            return particle;
        }
    }
}
