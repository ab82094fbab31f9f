/*
 * Injects at the end of the model's positionLeftArm and positionRightArm methods. When the render
 * state shows the ancient lance being aimed with that arm, it overwrites the arm part's field_3654
 * angle. Both hooks share one test, nightlancer$shouldAimLance, and one writer,
 * nightlancer$positionArm. They run at TAIL, so the value they write replaces whatever the
 * original method set.
 */
package com.welnoza.nightlancer.mixin;

import com.welnoza.nightlancer.core.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_1306;
import net.minecraft.class_3532;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_572.class)
public abstract class BipedEntityModelMixin {
 @Shadow private class_630 field_3401;
 @Shadow private class_630 field_27433;

 /**
  * The left-arm hook pairs field_6182 with the shadowed field_27433 part, and the right-arm hook
  * below pairs field_6183 with field_3401. Swapping either pair would move the wrong arm.
  */
 @Inject(method = "positionLeftArm", at = @At("TAIL"))
 private void nightlancer$positionLeftArmWithLance(class_10034 state,
                                                   class_572.class_573 armPose, CallbackInfo ci) {
  if(this.nightlancer$shouldAimLance(state, class_1306.field_6182)) {
   this.nightlancer$positionArm(state, this.field_27433);
  }
 }

 @Inject(method = "positionRightArm", at = @At("TAIL"))
 private void nightlancer$positionRightArmWithLance(class_10034 state,
                                                    class_572.class_573 armPose, CallbackInfo ci) {
  if(this.nightlancer$shouldAimLance(state, class_1306.field_6183)) {
   this.nightlancer$positionArm(state, this.field_3401);
  }
 }

 /**
  * The factor 0.017453292 is pi/180, so a result of 180 degrees becomes about 3.1416 radians
  * before it is stored in the part's angle field.
  */
 @Unique
 private void nightlancer$positionArm(class_10034 state, class_630 arm) {
  // degrees to radians
  arm.field_3654 = class_3532.method_37959(
                  state.field_53448, -90.0F, 90.0F, 10.0F, -220.0F
          ) * 0.017453292F;
 }

 @Unique
 private boolean nightlancer$shouldAimLance(class_10034 state, class_1306 arm) {
  // Three conditions must all hold: field_53413 is set, field_53468 equals the given arm, and the
  // arm's stack is the ancient lance. For field_6183 that stack is field_53470, and for any other
  // arm it is field_53472.
  return state.field_53413 && state.field_53468 == arm
          && (arm == class_1306.field_6183 ? state.field_53470 : state.field_53472).method_31574(
          ModItems.ANCIENT_LANCE);
 }
}
