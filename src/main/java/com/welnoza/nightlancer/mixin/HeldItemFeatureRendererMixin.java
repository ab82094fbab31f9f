/*
 * Changes how the held-item renderer draws the ancient lance when it is aimed. Two hooks go into
 * renderItem. One sits on the first -90.0F constant and returns it unchanged. The other runs after
 * the second MatrixStack.multiply call and, when nightlancer$shouldLivingAimLance passes, adds an
 * extra pitch around a pivot offset 0.55 along z. The test matches the biped-model one but also
 * requires the state to be a class_10034.
 */
package com.welnoza.nightlancer.mixin;

import com.welnoza.nightlancer.core.ModItems;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_10042;
import net.minecraft.class_1087;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_989;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_989.class)
public abstract class HeldItemFeatureRendererMixin {

 /**
  * Returns the constant as it is, so the first -90.0F in renderItem keeps its value. The extra
  * parameters only capture the target method's arguments, as the injector signature requires.
  */
 @ModifyExpressionValue(method = "renderItem", at = @At(value = "CONSTANT", args = "floatValue=-90.0F", ordinal = 0))
 private float nightlancer$keepItemPitch(float pitch, class_10042 state, @Nullable class_1087 model, class_1799 stack,
                                class_811 modelTransformation, class_1306 arm, class_4587 matrices,
                                class_4597 vertexConsumers, int light) {
  return pitch;
 }

 @Inject(method = "renderItem", at = @At(value = "INVOKE",
         target = "Lnet/minecraft/client/util/math/MatrixStack;multiply(Lorg/joml/Quaternionf;)V",
         ordinal = 1, shift = At.Shift.AFTER))
 private void nightlancer$rotateAimedLance(class_10042 state,
                                                      @Nullable class_1087 model, class_1799 stack,
                                                      class_811 modelTransformation,
                                                      class_1306 arm, class_4587 matrices,
                                                      class_4597 vertexConsumers, int light, CallbackInfo ci) {
  if(this.nightlancer$shouldLivingAimLance(state, arm)) {
   // The steps run as translate -0.55, rotate, translate +0.55, so the rotation pivots around a
   // point 0.55 units back along z rather than the current origin. Dropping either translation
   // would shift the lance as well as tilting it.
   matrices.method_46416(0.0F, 0.0F, -0.55F);
   // rotationDegrees takes degrees, so no radians factor is needed here. The bounds 40 and -240
   // differ from the arm hook's 10 and -220.
   matrices.method_22907(class_7833.field_40714.rotationDegrees(
           class_3532.method_37959(state.field_53448, -90.0F, 90.0F, 40.0F, -240.0F)));
   matrices.method_46416(0.0F, 0.0F, 0.55F);
  }
 }

 @Unique
 private boolean nightlancer$shouldLivingAimLance(class_10042 state, class_1306 arm) {
  // The field comparisons run first. The instanceof pattern both rejects states that are not
  // class_10034 and binds the variable whose field_53413 is read last. Short-circuiting guarantees
  // that variable is only read after a successful match.
  return state.field_53468 == arm && (arm == class_1306.field_6183 ? state.field_53470 : state.field_53472).method_31574(
          ModItems.ANCIENT_LANCE) && state instanceof class_10034 bipedEntityRenderState
          && bipedEntityRenderState.field_53413;
 }
}
