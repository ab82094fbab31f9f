/*
 * Makes the result of isValidTarget false for any entity whose type is NIGHTLANCER, leaving every
 * other result as it was.
 */
package com.welnoza.nightlancer.mixin;

import com.welnoza.nightlancer.core.ModEntities;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1297;
import net.minecraft.class_7260;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_7260.class)
public abstract class WardenEntityMixin {
 @ModifyReturnValue(method = "isValidTarget", at = @At("RETURN"))
 private boolean nightlancer$ignoreNightlancer(boolean original, @Nullable class_1297 entity) {
  // A false result or a null entity returns the original untouched. Only a true result for a
  // Nightlancer flips to false.
  if(original && entity != null) {
   return entity.method_5864() != ModEntities.NIGHTLANCER;
  }

  return original;
 }


}
