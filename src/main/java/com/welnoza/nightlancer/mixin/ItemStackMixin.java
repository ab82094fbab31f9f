/*
 * Wraps the second formatted call in appendAttributeModifierTooltip so that the lance's horseback
 * attack damage modifier line gets a different formatting. The wrapper still calls the original
 * and only swaps its formatting argument. Everything else about the tooltip line comes from the
 * original method.
 */
package com.welnoza.nightlancer.mixin;

import com.welnoza.nightlancer.common.item.LanceItem;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
 @WrapOperation(method = "appendAttributeModifierTooltip", at = @At(value = "INVOKE",
         target = "Lnet/minecraft/text/MutableText;formatted(Lnet/minecraft/util/Formatting;)Lnet/minecraft/text/MutableText;",
         ordinal = 1))
 private class_5250 nightlancer$changeHorsebackAttackDamageColor(class_5250 text, class_124 formatting,
                                                      Operation<class_5250> original,
                                                      Consumer<class_2561> textConsumer,
                                                      @Nullable class_1657 player, class_6880<class_1320> attribute,
                                                      class_1322 modifier) {
  // Both conditions are needed. With a null player, or with any modifier whose id is not
  // BASE_HORSEBACK_ATTACK_DAMAGE_MODIFIER_ID, the original formatting passes through unchanged.
  // Only that one modifier line, in a tooltip built with a player, uses field_1076.
  return player != null && modifier.method_60718(LanceItem.BASE_HORSEBACK_ATTACK_DAMAGE_MODIFIER_ID)
          ? original.call(text, class_124.field_1076) : original.call(text, formatting);
 }


}
