/*
 * Overrides the result of the bonding goal's canStart. A horse whose type is in
 * NIGHTLANCER_RIDE_TARGETS and whose method_5642 returns a NightlancerEntity does not start
 * bonding.
 */
package com.welnoza.nightlancer.mixin;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.core.tag.ModEntityTypeTags;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1387;
import net.minecraft.class_1496;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1387.class)
public abstract class HorseBondWithPlayerGoalMixin {
 @Shadow @Final private class_1496 field_6602;

 @ModifyReturnValue(method = "canStart", at = @At("RETURN"))
 private boolean nightlancer$doNotBondWithNightlancer(boolean original) {
  // Only a true result is ever turned to false, and a false one passes through. This hook
  // therefore can never make the goal start.
  if(original && this.field_6602.method_5864().method_20210(ModEntityTypeTags.NIGHTLANCER_RIDE_TARGETS)
          && this.field_6602.method_5642() instanceof NightlancerEntity) {
   return false;
  }

  return original;
 }
}
