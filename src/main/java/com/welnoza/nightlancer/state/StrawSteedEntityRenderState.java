/*
 * Client-only state for drawing a straw steed: a dormant flag plus reconstruction time and scale
 * values.
 */
package com.welnoza.nightlancer.state;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10019;

@Environment(EnvType.CLIENT)
public class StrawSteedEntityRenderState extends class_10019 {

    public boolean dormant;
    public float reconstructionTime;
    public float reconstructionScale;
}
