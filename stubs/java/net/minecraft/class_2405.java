// Stand-in for Minecraft 1.21.3 net.minecraft.data.DataProvider.
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;

public interface class_2405 {
	/** Hands each generated file to {@code files}: its path under the output root and its JSON. */
	void generate(BiConsumer<String, JsonElement> files);

	String method_10321();
}
