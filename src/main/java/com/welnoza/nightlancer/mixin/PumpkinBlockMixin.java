/*
 * Adds a summoning ritual to using an item on a pumpkin. The hook runs in onUseWithItem just
 * before the hit's getSide call. It requires the player to have effect field_16595, difficulty
 * other than field_5801, method_8530 false and method_22348 true for the block above. No
 * NightlancerEntity passing method_5805 and no PerturbedPumpkinEntity may be inside a box reaching
 * 128 blocks out. On success it spawns a PerturbedPumpkinEntity tied to the player, replaces the
 * pumpkin with field_10124, plays effects, consumes the effect and cancels the rest of the method.
 * On any failed check, or if creation gives null, the original method carries on.
 */
package com.welnoza.nightlancer.mixin;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.PerturbedPumpkinEntity;
import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModParticles;
import com.welnoza.nightlancer.core.ModSounds;

import java.util.List;

import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2445;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2445.class)
public abstract class PumpkinBlockMixin {
 /**
  * Distance in blocks that the search box reaches out from the pumpkin on every side.
  */
 @Unique private static final double RADIUS = 128.0;

 @Inject(method = "onUseWithItem", at = @At(value = "INVOKE",
         target = "Lnet/minecraft/util/hit/BlockHitResult;getSide()Lnet/minecraft/util/math/Direction;"),
         cancellable = true)
 private void nightlancer$summonNightlancer(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                            class_1657 player, class_1268 hand, class_3965 hit,
                                            CallbackInfoReturnable<class_1269> cir) {
  if(player.method_6059(class_1294.field_16595)) {
   if(world.method_8407() != class_1267.field_5801 && !world.method_8530()
           && world.method_22348(pos.method_10084())) {
    // Each axis spans pos - 128 to pos + 1 + 128, so the pumpkin's whole block sits in the middle.
    // For x = 10 the box runs from -118 to 139.
    class_238 box = new class_238(pos.method_10263() - RADIUS, pos.method_10264() - RADIUS,
            pos.method_10260() - RADIUS, pos.method_10263() + 1 + RADIUS,
            pos.method_10264() + 1 + RADIUS, pos.method_10260() + 1 + RADIUS);
    // Only Nightlancers that pass class_1309::method_5805 block the ritual, while any
    // PerturbedPumpkinEntity in the box blocks it.
    if(world.method_8390(NightlancerEntity.class, box, class_1309::method_5805).isEmpty()) {
     List<PerturbedPumpkinEntity> list = world.method_8390(PerturbedPumpkinEntity.class, box, entity -> true);
     // An existing pumpkin entity in range stops the hook without setting a return value, so
     // onUseWithItem continues with its original code.
     if (!list.isEmpty()) {
      return;
     }

     PerturbedPumpkinEntity entity = ModEntities.PERTURBED_PUMPKIN.method_5883(
             world, class_3730.field_16461);
     // If creation gives null, nothing is changed and the return below lets the original method
     // resume.
     if (entity != null) {
      // Adding 0.5 centres the entity on the block in x and z, while y stays at the block's base.
      // Yaw and pitch are both zero.
      entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
              0.0F, 0.0F);
      entity.setSummonerUUID(player.method_5667());
      world.method_8649(entity);
      world.method_8501(pos, class_2246.field_10124.method_9564());
      ((class_3218)world).method_14199(ModParticles.SUMMONING, pos.method_10263() + 0.5,
              pos.method_10264(), pos.method_10260() + 0.5, 1000, 0.0, 0.0, 0.0, 0.0);
      // Removing field_16595 means the next attempt fails the first check until the player has
      // that effect again.
      player.method_6016(class_1294.field_16595);
      world.method_8396(null, pos, class_3417.field_14619,
              class_3419.field_15245, 0.5F, 1.0F);
      world.method_8396(null, pos, ModSounds.EVENT_NIGHTLANCER_SUMMON, class_3419.field_15254, 3.0F, 1.0F);
      // Applies method_7970 with amount 1 to the used stack, with the slot derived from the hand
      // that used it.
      stack.method_7970(1, player, class_1309.method_56079(hand));
      world.method_33596(player, class_5712.field_28730, pos);
      player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8868));
      // Setting the return value cancels onUseWithItem, so nothing from the getSide call onward
      // runs for this use.
      cir.setReturnValue(class_1269.field_5812);
     }

     return;
    }
   }
  }
 }
}
