/*
 * Registers two spawn eggs and the lance when the interface first initializes, and in init adds
 * them to two creative item groups. create gives each item's settings a registry key built from
 * the same id it is registered under, then hands those settings to the factory to extend. The
 * lance's settings combine LanceItem's tool component and attribute modifiers with a stack size of
 * 1, durability 250, a repair item and further options.
 */
package com.welnoza.nightlancer.core;

import com.welnoza.nightlancer.common.item.LanceItem;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public interface ModItems {
    class_1792 NIGHTLANCER_SPAWN_EGG = create(
            "nightlancer_spawn_egg",
            settings -> new class_1826(ModEntities.NIGHTLANCER, 0xE3901D, 0x426128, settings));
    class_1792 STRAW_STEED_SPAWN_EGG = create(
            "straw_steed_spawn_egg",
            settings -> new class_1826(ModEntities.STRAW_STEED, 0xCBA948, 0x9F844D, settings));
    class_1792 ANCIENT_LANCE = create(
            "ancient_lance",
            settings -> new LanceItem(
                    settings.method_7889(1)
                            .method_7894(class_1814.field_8904)
                            .method_57349(class_9334.field_50077, LanceItem.createToolComponent())
                            .method_57348(LanceItem.createAttributeModifiers())
                            .method_7895(250)
                            .method_61649(1)
                            .method_61648(class_1802.field_22021)
                            .method_24359(),
                    ModSounds.ITEM_ANCIENT_LANCE_STRIKE));

    /**
     * The key is set on the settings before itemCreator runs, so each item is built with the id it
     * is registered under.
     */
    private static <T extends class_1792> T create(String name, Function<class_1792.class_1793, T> itemCreator) {
        class_2960 id = ModInit.id(name);
        return class_2378.method_10230(
                class_7923.field_41178,
                id,
                itemCreator.apply(new class_1792.class_1793()
                        .method_63686(class_5321.method_29179(class_7924.field_41197, id))
                )
        );
    }

    static void init() {
        // Only registers listeners; the entries are added when those groups are populated.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(ModItems::addSpawnEggEntries);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(ModItems::addCombatEntries);
    }

    private static void addSpawnEggEntries(FabricItemGroupEntries entries) {
        entries.method_45421(NIGHTLANCER_SPAWN_EGG);
        entries.method_45421(STRAW_STEED_SPAWN_EGG);
    }
    private static void addCombatEntries(FabricItemGroupEntries entries) {
        // Places the lance directly after class_1802.field_49814 in the combat group.
        entries.addAfter(class_1802.field_49814, ANCIENT_LANCE);
    }
}
