/*
 * Runs the parent task's check and tick against the entity's vehicle when that vehicle is a
 * class_1308, so a mounted mob has its mount do the work. A mob without such a vehicle is passed
 * through unchanged.
 */
package com.welnoza.nightlancer.common.entity.ai;

import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_4125;

public class StayAboveWaterWithMountTask<T extends class_1308> extends class_4125<T> {
    public StayAboveWaterWithMountTask(float chance) {
        super(chance);
    }

    @Override
    protected boolean method_19010(class_3218 world, class_1308 entity) {
        return super.method_19010(world, (T) (entity.method_5854() instanceof class_1308 vehicle ? vehicle : entity));
    }

    @Override
    protected void method_19012(class_3218 world, class_1308 entity, long time) {
        // Same vehicle choice as in the check above, so the check and the action apply to the same
        // entity.
        super.method_19012(world, (T) (entity.method_5854() instanceof class_1308 vehicle ? vehicle : entity), time);
    }
}
