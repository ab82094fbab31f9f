/*
 * Wraps the isInRange check in the riding task's method_46994. When the target's type is
 * NIGHTLANCER the radius becomes 3.0, and every other target keeps the radius the caller passed.
 */
package com.welnoza.nightlancer.mixin;

import com.welnoza.nightlancer.core.ModEntities;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_4817;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_4817.class)
public abstract class StartRidingTaskMixin {

 @WrapOperation(method = "method_46994", at = @At(value = "INVOKE",
         target = "Lnet/minecraft/entity/Entity;isInRange(Lnet/minecraft/entity/Entity;D)Z"))
 private static boolean nightlancer$horseTooBig(class_1297 entity, class_1297 target, double radius,
                                                Operation<Boolean> original) {
  // Only the radius argument changes, and entity and target are passed through as given. For a
  // Nightlancer target the range test uses 3.0 whatever radius the original call carried.
  return original.call(entity, target, target.method_5864().equals(ModEntities.NIGHTLANCER) ? 3.0 : radius);
 }
}
