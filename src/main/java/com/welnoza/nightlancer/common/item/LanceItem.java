/*
 * Defines a lance item. It has fixed modifiers for attack damage, attack speed, reach and
 * horseback damage, plays a strike sound on every hit, and uses one durability point per hit. It
 * deals bonus damage and knockback only when the attacker rides a class_1496.
 * shouldDealAdditionalDamage is the shared test: method_58403 adds the HORSEBACK_ATTACK_DAMAGE
 * attribute value on top of base damage, and method_7873 pushes the target along the horse's
 * heading. ModItems builds the item from createAttributeModifiers and createToolComponent.
 */
package com.welnoza.nightlancer.common.item;

import com.welnoza.nightlancer.core.ModDamageTypes;
import com.welnoza.nightlancer.core.ModEntityAttributes;
import com.welnoza.nightlancer.core.ModInit;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9424;

import org.jetbrains.annotations.Nullable;

public class LanceItem extends class_1792 {
    /**
     * Ids for the two modifiers that have no built-in id; the damage and speed modifiers reuse
     * class_1792.field_8006 and field_8001.
     */
    public static final class_2960 BASE_ENTITY_INTERACTION_RANGE_MODIFIER_ID = ModInit.id("base_entity_interaction_range");
    public static final class_2960 BASE_HORSEBACK_ATTACK_DAMAGE_MODIFIER_ID = ModInit.id("base_horseback_attack_damage");

    /**
     * Played at the attacker's position on each hit; each lance item gets its own sound at
     * registration.
     */
    private final class_3414 strikeSound;

    public LanceItem(class_1792.class_1793 settings, class_3414 strikeSound) {
        super(settings);
        this.strikeSound = strikeSound;
    }
    /**
     * All four modifiers use operation field_6328 and slot group field_49217. The horseback value
     * of 5 is what method_58403 reads back through the attacker's attribute, whose default is 0.
     */
    public static class_9285 createAttributeModifiers() {
        return class_9285.method_57480()
                .method_57487(
                        class_5134.field_23721,
                        new class_1322(class_1792.field_8006, 5, class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(
                        class_5134.field_23723,
                        new class_1322(class_1792.field_8001, -2.4, class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(
                        class_5134.field_47759,
                        new class_1322(BASE_ENTITY_INTERACTION_RANGE_MODIFIER_ID, 1, class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(
                        ModEntityAttributes.HORSEBACK_ATTACK_DAMAGE,
                        new class_1322(BASE_HORSEBACK_ATTACK_DAMAGE_MODIFIER_ID, 5f, class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57486();
    }

    public static class_9424 createToolComponent() {
        return new class_9424(List.of(), 1, 2);
    }


    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_3218 world = (class_3218) attacker.method_37908();
        // Pitch comes from the attacker's random source within 0.9 to 1.1, so repeated strikes
        // vary slightly.
        float pitch = class_3532.method_32750(attacker.method_59922(), 0.9f, 1.1f);
        world.method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), strikeSound, attacker.method_5634(), 1, pitch);
        if (shouldDealAdditionalDamage(attacker)) {
            // The cast holds because shouldDealAdditionalDamage has just confirmed the vehicle is
            // a class_1496.
            class_1496 horseEntity = (class_1496) attacker.method_5854();
            class_243 movement = horseEntity.method_60478();
            // Only horizontal speed counts; rising or falling does not affect the push.
            double horizontalLen = Math.sqrt(movement.field_1352 * movement.field_1352 + movement.field_1350 * movement.field_1350);
            // Below 0.2, nothing is pushed. This also keeps the division below away from zero.
            if (horizontalLen < 0.2f) return true;

            // Yaw in degrees times 0.017453292 (pi/180) gives radians. (x, z) is a unit vector
            // opposite the horse's facing, so (-x, -z) is the way it faces.
            double x = class_3532.method_15374(horseEntity.method_36454() * 0.017453292f);
            double z = -class_3532.method_15362(horseEntity.method_36454() * 0.017453292f);

            // dot is the cosine between the horse's horizontal movement and its facing: 1 when
            // moving straight ahead, 0 when moving sideways, negative when backing up.
            double dot = (movement.field_1352 / horizontalLen) * -x + (movement.field_1350 / horizontalLen) * -z;

            // Example: horizontalLen 0.5 straight ahead gives dot 1 and strength 0.5 * 2.75 * 1 =
            // 1.375. At an 80° angle dot is about 0.17, which is below 0.25, so there is no push.
            if (dot > 0.25) {
                target.method_6005(horizontalLen * 2.75 * dot, x, z);
            }
        }

        return true;
    }
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Each hit costs one durability point, charged against slot class_1304.field_6173.
        stack.method_7970(1, attacker, class_1304.field_6173);
    }
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        // Holders for whom method_7337 is true cannot break blocks with the lance; others can.
        return !miner.method_7337();
    }

    public float method_58403(class_1297 target, float baseAttackDamage, class_1282 damageSource) {
        // Damage sources without a living attacker, or whose attacker is not on a class_1496, add
        // 0.
        if (damageSource.method_5526() instanceof class_1309 attacker && shouldDealAdditionalDamage(attacker)) {
            // Returns the full attribute value; for example, the default 0 plus this item's 5
            // gives 5 when no other modifier applies.
            return (float) attacker.method_45325(ModEntityAttributes.HORSEBACK_ATTACK_DAMAGE);
        }
        return 0;
    }

    public @Nullable class_1282 method_64193(class_1309 user) {
        // Lance hits are tagged with the LANCE damage type from ModDamageTypes.
        return user.method_48923().method_48796(ModDamageTypes.LANCE, user);
    }

    public static boolean shouldDealAdditionalDamage(class_1309 attacker) {
        return attacker.method_5854() instanceof class_1496;
    }
}
