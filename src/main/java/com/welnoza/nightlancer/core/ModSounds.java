/*
 * Registers each of the mod's sound events as a constant, running create for every field when the
 * interface is first initialized. Each name goes through ModInit.id once for the registry key and
 * once for the sound's own id, so the same string backs both the lookup and the asset reference.
 */
package com.welnoza.nightlancer.core;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public interface ModSounds {
	class_3414 ENTITY_NIGHTLANCER_AMBIENT = create("entity.nightlancer.ambient");
	class_3414 ENTITY_NIGHTLANCER_HURT = create("entity.nightlancer.hurt");
	class_3414 ENTITY_NIGHTLANCER_CHARGE = create("entity.nightlancer.charge");
	class_3414 ENTITY_NIGHTLANCER_CAST_SPELL = create("entity.nightlancer.cast_spell");
	class_3414 ENTITY_NIGHTLANCER_DECAPITATE = create("entity.nightlancer.decapitate");
	class_3414 ENTITY_NIGHTLANCER_DEATH = create("entity.nightlancer.death");
	class_3414 ENTITY_NIGHTLANCER_DESPAWN = create("entity.nightlancer.despawn");
	class_3414 ENTITY_STRAW_STEED_HURT = create("entity.straw_steed.hurt");
	class_3414 ENTITY_STRAW_STEED_GALLOP = create("entity.straw_steed.gallop");
	class_3414 ENTITY_STRAW_STEED_STEP = create("entity.straw_steed.step");
	class_3414 ENTITY_STRAW_STEED_GROUND_POUND = create("entity.straw_steed.ground_pound");
	class_3414 ENTITY_STRAW_STEED_DEATH = create("entity.straw_steed.death");
	class_3414 ENTITY_STRAW_STEED_RECONSTRUCT_PARTIAL = create("entity.straw_steed.reconstruct_partial");
	class_3414 ENTITY_STRAW_STEED_RECONSTRUCT = create("entity.straw_steed.reconstruct");
	class_3414 ITEM_ANCIENT_LANCE_STRIKE = create("item.ancient_lance.strike");
	class_3414 EVENT_NIGHTLANCER_SUMMON = create("event.nightlancer_summon");
	
	/**
	 * Builds the sound event and registers it in the sound-event registry, returning the
	 * registered instance so each constant holds the object that lives in the registry.
	 */
	private static class_3414 create(String name) {
		return class_2378.method_10230(class_7923.field_41172, ModInit.id(name), class_3414.method_47908(ModInit.id(name)));
	}
	
	/**
	 * Calling this static method initializes the interface, which runs every constant's create
	 * call above, so the body needs nothing else.
	 */
	static void init() {
		
	}
}
