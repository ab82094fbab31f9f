// Stand-in for Minecraft 1.21.3 net.minecraft.data.client.BlockStateModelGenerator.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4910 {
	public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;

	public class_4910(BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
		this.field_22831 = modelCollector;
	}

	public void method_25538(class_1792 item, class_2960 parentModelId) {
		JsonObject json = new JsonObject();
		json.addProperty("parent", parentModelId.toString());
		this.field_22831.accept(class_4941.getItemModelId(item), () -> json);
	}
}
