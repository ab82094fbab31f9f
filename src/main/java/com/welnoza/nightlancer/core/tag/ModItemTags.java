/*
 * Declares a tag key in the item registry for straw steed food; create only builds the key from
 * ModInit.id, and its members come from generated tag data.
 */
package com.welnoza.nightlancer.core.tag;

import com.welnoza.nightlancer.core.ModInit;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface ModItemTags {
	class_6862<class_1792> STRAW_STEED_FOOD = create("straw_steed_food");
	
	private static class_6862<class_1792> create(String name) {
		return class_6862.method_40092(class_7924.field_41197, ModInit.id(name));
	}
}
