/*
 * Client-only mutable fields that carry a Nightlancer entity's position, rotation, laugh and
 * repair timers, jaw animation and headless flag to rendering code.
 */
package com.welnoza.nightlancer.state;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_243;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class NightlancerEntityRenderState extends class_10034 {

    /**
     * Both vectors are marked nullable, so readers must check them before use.
     */
    public @Nullable class_243 entityPos;
    public @Nullable class_243 rotationVec;
    public float laughTime;
    public float repairTime;
    public NightlancerEntity.JawAnimation jawAnimation;
    public boolean headless;
}
