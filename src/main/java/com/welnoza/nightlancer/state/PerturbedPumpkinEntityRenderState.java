/*
 * Client-only holder of three shake angles (pitch, yaw and roll) added on top of the inherited
 * class_10017 state.
 */
package com.welnoza.nightlancer.state;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;

@Environment(EnvType.CLIENT)
public class PerturbedPumpkinEntityRenderState extends class_10017 {

    public float shakePitch;
    public float shakeYaw;
    public float shakeRoll;
}
