/*
 * Produces the English translation file. It covers names for both entities, both spawn eggs and
 * the lance, death messages for the lance and trample damage types, and subtitles keyed by the
 * sound ids in ModSounds. It also names the food tag and the horseback attack attribute.
 */
package com.welnoza.nightlancer.datagen;

import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModEntityAttributes;
import com.welnoza.nightlancer.core.ModItems;
import com.welnoza.nightlancer.core.tag.ModItemTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class ModLangGen extends FabricLanguageProvider {
	public ModLangGen(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(dataOutput, registryLookup);
	}
	
	@Override
	public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder builder) {
		builder.add(ModEntities.NIGHTLANCER, "Nightlancer");
		builder.add(ModEntities.STRAW_STEED, "Straw Steed");
		builder.add(ModItems.NIGHTLANCER_SPAWN_EGG, "Nightlancer Spawn Egg");
		builder.add(ModItems.STRAW_STEED_SPAWN_EGG, "Straw Steed Spawn Egg");
		builder.add(ModItems.ANCIENT_LANCE, "Ancient Lance");
		// In these death messages %1$s is the victim, %2$s the attacker and %3$s the item. The
		// part after death.attack must equal the damage type's message id for the game to find the
		// key.
		builder.add("death.attack.lance", "%1$s was lanced by %2$s");
		// The .player variant is used when the victim died while fighting another entity, so it
		// names that entity as %2$s.
		builder.add("death.attack.lance.player", "%1$s was lanced while fighting %2$s");
		builder.add("death.attack.lance.item", "%1$s was lanced by %2$s with %3$s");
		builder.add("death.attack.trample", "%1$s was trampled to death");
		builder.add("death.attack.trample.player", "%1$s was trampled while fighting %2$s");
		// Each subtitle key is a sound id from ModSounds with subtitles. prepended, so
		// entity.nightlancer.ambient becomes subtitles.entity.nightlancer.ambient.
		builder.add("subtitles.entity.nightlancer.ambient", "Nightlancer cackles");
		builder.add("subtitles.entity.nightlancer.hurt", "Nightlancer hurts");
		builder.add("subtitles.entity.nightlancer.death", "Nightlancer dies");
		builder.add("subtitles.entity.nightlancer.charge", "Nightlancer charges");
		builder.add("subtitles.entity.nightlancer.cast_spell", "Nightlancer casts spell");
		builder.add("subtitles.entity.nightlancer.decapitate", "Nightlancer hurts a lot");
		builder.add("subtitles.entity.nightlancer.despawn", "Nightlancer fades away");
		builder.add("subtitles.entity.straw_steed.hurt", "Straw Steed hurts");
		builder.add("subtitles.entity.straw_steed.gallop", "Straw Steed gallops");
		builder.add("subtitles.entity.straw_steed.ground_pound", "Straw Steed tramps");
		builder.add("subtitles.entity.straw_steed.death", "Straw Steed falls to pieces");
		builder.add("subtitles.entity.straw_steed.reconstruct_partial", "Straw Steed gets repaired");
		builder.add("subtitles.entity.straw_steed.reconstruct", "Straw Steed reawakens");
		builder.add("subtitles.item.ancient_lance.strike", "Ancient Lance strikes");
		builder.add("subtitles.event.nightlancer_summon", "Something is conjured into existence");
		builder.add(ModItemTags.STRAW_STEED_FOOD, "Straw Steed Food");
		// The attribute's translation key is read from its registered value rather than typed out,
		// so it follows whatever key the attribute was created with.
		builder.add(ModEntityAttributes.HORSEBACK_ATTACK_DAMAGE.comp_349().method_26830(), "Attack Damage on Horseback");
	}
}
