// Stand-in for Fabric API's FabricTagProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import org.jetbrains.annotations.Nullable;

public abstract class FabricTagProvider<T> extends class_2474<T> {
	public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey,
			CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(registryKey, registriesFuture);
	}

	protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
		return new FabricTagBuilder(this.getTagBuilder(tag));
	}

	/** The id of an element; only providers of a registry with fixed entries know it. */
	protected class_2960 reverseLookup(T element) {
		// This base always throws; Fabric API's looks the element up in the registry when that
		// registry is a static one, and throws only when it cannot.
		throw new UnsupportedOperationException("Adding objects is not supported by " + this.getClass());
	}

	public final class FabricTagBuilder {
		private final List<String> values;

		private FabricTagBuilder(List<String> values) {
			this.values = values;
		}

		public FabricTagBuilder add(T element) {
			this.values.add(FabricTagProvider.this.reverseLookup(element).toString());
			return this;
		}

		public FabricTagBuilder add(class_5321<T> key) {
			this.values.add(key.id().toString());
			return this;
		}
	}

	public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
		/** A block tag provider would let item tags copy block tags; not supported here. */
		public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture,
				@Nullable FabricTagProvider<class_2248> blockTagProvider) {
			super(output, class_7924.field_41197, completableFuture);
		}

		@Override
		protected class_2960 reverseLookup(class_1792 item) {
			return class_7923.field_41178.getId(item);
		}
	}

	public abstract static class EntityTypeTagProvider extends FabricTagProvider<class_1299<?>> {
		public EntityTypeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
			super(output, class_7924.field_41266, completableFuture);
		}

		@Override
		protected class_2960 reverseLookup(class_1299<?> type) {
			return class_7923.field_41177.getId(type);
		}
	}
}
