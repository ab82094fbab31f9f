/*
 * Declares a tag key in the entity-type registry for the types the nightlancer may ride; create
 * only builds the key from ModInit.id, and members come from generated tag data.
 */
package com.welnoza.nightlancer.core.tag;

import com.welnoza.nightlancer.core.ModInit;

import net.minecraft.class_1299;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface ModEntityTypeTags {
	class_6862<class_1299<?>> NIGHTLANCER_RIDE_TARGETS = create("nightlancer_ride_targets");
	
	private static class_6862<class_1299<?>> create(String name) {
		return class_6862.method_40092(class_7924.field_41266, ModInit.id(name));
	}
}
