/*
 * Declares a tag key in the damage-type registry; create only builds the key from ModInit.id and
 * registers nothing, and the tag's members come from generated tag data.
 */
package com.welnoza.nightlancer.core.tag;

import com.welnoza.nightlancer.core.ModInit;

import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public interface ModDamageTypeTags {
	class_6862<class_8110> NIGHTLANCER_IMMUNE_TO = create("nightlancer_immune_to");
	
	private static class_6862<class_8110> create(String name) {
		return class_6862.method_40092(class_7924.field_42534, ModInit.id(name));
	}
}
