/*
 * Before a path is written by toBuf, rebuilds field_45155 from the path's own node list so that
 * the debug data is present when serialized. field_52 is split by each node's field_42 flag into
 * two arrays. A one-element set built from field_20301's coordinates completes the value.
 */
package com.welnoza.nightlancer.mixin;

import java.util.List;
import java.util.Set;

import net.minecraft.class_11;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_4459;
import net.minecraft.class_9;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_11.class)
public abstract class PathMixin {
 @Shadow @Mutable @Nullable private class_11.class_8644 field_45155;

 @Shadow @Final private List<class_9> field_52;

 @Shadow @Final private class_2338 field_20301;

 @Inject(method = "toBuf", at = @At("HEAD"))
 private void nightlancer$addDebugNodeInfo(class_2540 buf, CallbackInfo ci) {
  // Injected at HEAD so the new value is in place before toBuf writes anything. Two stream passes
  // split field_52: nodes with field_42 false go into the first array and the rest into the
  // second. Any earlier value is replaced on every call.
  this.field_45155 = new class_11.class_8644(this.field_52.stream().filter(pathNode -> !pathNode.field_42).toArray(class_9[]::new),
          this.field_52.stream().filter(pathNode -> pathNode.field_42).toArray(class_9[]::new),
          Set.of(new class_4459(this.field_20301.method_10263(), this.field_20301.method_10264(),
                  this.field_20301.method_10260())));
 }
}
