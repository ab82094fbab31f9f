// Stand-in for Fabric API's ParticleFactoryRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
	private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

	private ParticleFactoryRegistry() {
	}

	public static ParticleFactoryRegistry getInstance() {
		return INSTANCE;
	}

	public <T extends class_2394> void register(class_2396<T> type, class_707<T> factory) {
		this.factories.put(type, factory);
	}

	public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
		// Builds the factory at once, where Fabric defers a pending factory until the particle
		// manager registers its factories.
		this.factories.put(type, constructor.create(new DefinedSprites(type)));
	}

	// A particle from the factory registered for the effect's type, or null when there is none.
	@SuppressWarnings("unchecked")
	public class_703 create(class_2394 effect, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		class_707<class_2394> factory = (class_707<class_2394>) this.factories.get(effect.getType());
		return factory == null ? null : factory.method_3090(effect, world, x, y, z, velocityX, velocityY, velocityZ);
	}

	@FunctionalInterface
	public interface PendingParticleFactory<T extends class_2394> {
		class_707<T> create(class_4002 provider);
	}

	// The sprites listed under "textures" in assets/<ns>/particles/<path>.json, read on first use.
	private static final class DefinedSprites implements class_4002 {
		private final class_2396<?> type;
		private List<class_1058> sprites;

		DefinedSprites(class_2396<?> type) {
			this.type = type;
		}

		@Override
		public class_1058 method_18138(int age, int maxAge) {
			List<class_1058> all = this.sprites();
			// Clamps the index and returns null when there are no sprites, where the game indexes
			// age * (size - 1) / maxAge unguarded. With 3 sprites, age 5 and maxAge 10, both give
			// index 1.
			return all.isEmpty() ? null : all.get(Math.min(all.size() - 1, age * (all.size() - 1) / Math.max(1, maxAge)));
		}

		private List<class_1058> sprites() {
			if (this.sprites == null) {
				this.sprites = new ArrayList<>();
				class_2960 id = class_7923.field_41180.getId(this.type);
				ClassLoader loader = Thread.currentThread().getContextClassLoader();
				loader = loader != null ? loader : DefinedSprites.class.getClassLoader();
				try (InputStream in = id == null ? null
						: loader.getResourceAsStream("assets/" + id.namespace() + "/particles/" + id.path() + ".json")) {
					JsonObject json = in == null ? new JsonObject()
							: JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
					if (json.has("textures")) {
						json.getAsJsonArray("textures").forEach(texture -> this.sprites.add(new class_1058(class_2960.parse(texture.getAsString()))));
					}
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
			return this.sprites;
		}
	}
}
