// Stand-in for Minecraft 1.21.3 net.minecraft.data.client.ItemModelGenerator.
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
	public final BiConsumer<class_2960, Supplier<JsonElement>> writer;

	public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
		this.writer = writer;
	}
}
