// Stand-in for Minecraft 1.21.3 net.minecraft.entity.EntityType.
package net.minecraft;

import java.util.Optional;
import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> field_6097 = vanilla("player", class_1300.<class_1657>method_5903((t, w) -> null, class_1311.field_17715)
			.method_17687(0.6F, 1.8F).method_55687(1.62F).method_55691(-0.6F));
	public static final class_1299<class_1642> ZOMBIE = vanilla("zombie", class_1300.method_5903(class_1642::new, class_1311.field_6302)
			.method_17687(0.6F, 1.95F).method_55687(1.74F).method_55691(-0.7F));
	public static final class_1299<class_1439> IRON_GOLEM = vanilla("iron_golem", class_1300.method_5903(class_1439::new, class_1311.field_17715)
			.method_17687(1.4F, 2.7F));
	public static final class_1299<class_7260> WARDEN = vanilla("warden", class_1300.method_5903(class_7260::new, class_1311.field_6302)
			.method_17687(0.9F, 2.9F).method_19947());
	// No plain horse class here: a HORSE type exists for tags and lookups but creates nothing.
	public static final class_1299<class_1496> HORSE = vanilla("horse", class_1300.<class_1496>method_5903((t, w) -> null, class_1311.CREATURE)
			.method_17687(1.3964844F, 1.6F).method_55687(1.52F));
	/**
	 * Creates nothing here because the factory gives null, unlike the game, which builds an item
	 * entity; loot drops construct class_1542 directly.
	 */
	public static final class_1299<class_1542> ITEM = vanilla("item", class_1300.<class_1542>method_5903((t, w) -> null, class_1311.field_17715)
			.method_17687(0.25F, 0.25F));
	public static final class_1299<class_1531> ARMOR_STAND = vanilla("armor_stand", class_1300.method_5903(class_1531::new, class_1311.field_17715)
			.method_17687(0.5F, 1.975F));

	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final class_4048 dimensions;
	private final boolean fireImmune;
	private final class_5321<class_1299<?>> key;

	private class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean fireImmune, class_5321<class_1299<?>> key) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
		this.key = key;
	}

	private static <T extends class_1297> class_1299<T> vanilla(String path, class_1300<T> builder) {
		class_2960 id = class_2960.method_60655("minecraft", path);
		return class_2378.method_10230(class_7923.field_41177, id, builder.method_5905(class_5321.method_29179(class_7924.field_41266, id)));
	}

	@Nullable
	public T method_5883(class_1937 world, class_3730 reason) {
		return this.factory.create(this, world);
	}

	public Optional<class_5321<class_52>> method_16351() {
		class_2960 id = this.key.id();
		return Optional.of(class_5321.method_29179(class_5321.<class_52>ofRegistry(class_2960.parse("loot_table")),
				class_2960.method_60655(id.namespace(), "entities/" + id.path())));
	}

	public class_4048 method_18386() {
		return this.dimensions;
	}

	public boolean method_20210(class_6862<class_1299<?>> tag) {
		return tag.contains(this.key.id());
	}

	public String getTranslationKey() {
		return "entity." + this.key.id().namespace() + "." + this.key.id().path();
	}

	public String toString() {
		return this.key.id().toString();
	}

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		@Nullable
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private float width = 0.6F;
		private float height = 1.8F;
		private float eyeHeight = Float.NaN;
		private float passengerY = Float.NaN;
		private float vehicleY;
		private boolean fireImmune;

		private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory, spawnGroup);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public class_1300<T> method_19947() {
			this.fireImmune = true;
			return this;
		}

		// Every player tracks every entity here, so the range changes nothing.
		public class_1300<T> method_27299(int range) {
			return this;
		}

		public class_1300<T> method_55687(float eyeHeight) {
			this.eyeHeight = eyeHeight;
			return this;
		}

		// Only the first seat's height is kept: riders sit on the vehicle's axis.
		public class_1300<T> method_55689(float... offsetYs) {
			this.passengerY = offsetYs[0];
			return this;
		}

		public class_1300<T> method_55691(float offsetY) {
			this.vehicleY = offsetY;
			return this;
		}

		public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
			class_4048 dims = new class_4048(this.width, this.height, Float.isNaN(this.eyeHeight) ? this.height * 0.85F : this.eyeHeight,
					new float[]{Float.isNaN(this.passengerY) ? this.height : this.passengerY, this.vehicleY}, false);
			return new class_1299<>(this.factory, this.spawnGroup, dims, this.fireImmune, key);
		}
	}
}
