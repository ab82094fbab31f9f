/*
 * Keeps iron golems from targeting the Nightlancer type and gives them one extra goal tied to
 * NightlancerEntity. The result of the static method_6498 predicate is ANDed with a type check.
 * initGoals gets a class_1338 goal added after its own.
 */
package com.welnoza.nightlancer.mixin;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.core.ModEntities;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1427;
import net.minecraft.class_1439;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1439.class)
public abstract class IronGolemEntityMixin extends class_1427 {
 /**
  * Required because the mixin extends class_1427, which makes the inherited field_6201 reachable
  * in the initGoals hook.
  */
 protected IronGolemEntityMixin(class_1299<? extends class_1427> entityType, class_1937 world) {
  super(entityType, world);
 }

 @ModifyReturnValue(method = "method_6498", at = @At("RETURN"))
 private static boolean nightlancer$doNotTargetNightlancer(boolean original, class_1309 entity,
                                                           class_3218 world) {
  // A false original stays false. A true one turns false only for entities whose type is
  // NIGHTLANCER.
  return original && entity.method_5864() != ModEntities.NIGHTLANCER;
 }

 @Inject(method = "initGoals", at = @At("TAIL"))
 private void nightlancer$fleeNightlancerGoal(CallbackInfo ci) {
  // Added at TAIL, after the original goals are registered. Priority 2 and the values 8.0F, 0.6
  // and 1.0 go straight to the class_1338 constructor.
  this.field_6201.method_6277(2, new class_1338(this, NightlancerEntity.class, 8.0F, 0.6, 1.0));
 }
}
