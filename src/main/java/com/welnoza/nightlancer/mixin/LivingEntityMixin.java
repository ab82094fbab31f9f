/*
 * Adds the HORSEBACK_ATTACK_DAMAGE attribute to the builder returned by createLivingAttributes,
 * and widens disablesShield to cover lance users. The attribute lets entity types built from that
 * builder hold a horseback damage value.
 */
package com.welnoza.nightlancer.mixin;

import com.welnoza.nightlancer.common.item.LanceItem;
import com.welnoza.nightlancer.core.ModEntityAttributes;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_5132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {

 /**
  * Required because the mixin extends class_1297. This lets the hook cast this to class_1309 and
  * call the shadowed method_59958.
  */
 protected LivingEntityMixin(class_1299<?> type, class_1937 world) {
  super(type, world);
 }

 @Shadow public abstract class_1799 method_59958();

 @ModifyReturnValue(method = "createLivingAttributes", at = @At("RETURN"))
 private static class_5132.class_5133 nightlancer$addCustomAttributes(class_5132.class_5133 builder) {
  return builder.method_26867(ModEntityAttributes.HORSEBACK_ATTACK_DAMAGE);
 }

 @ModifyReturnValue(method = "disablesShield", at = @At("RETURN"))
 private boolean nightlancer$lanceDisablesShield(boolean original) {
  // && binds before ||, so this reads original || (lance held && shouldDealAdditionalDamage). The
  // cast goes through Object because the mixin class is not a class_1309 at compile time.
  return original || this.method_59958().method_7909() instanceof LanceItem
          && LanceItem.shouldDealAdditionalDamage((class_1309)(Object)this);
 }
}
