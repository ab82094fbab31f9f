// Stand-in for Minecraft 1.21.3 net.minecraft.entity.damage.DamageSources.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.jetbrains.annotations.Nullable;

public class class_8109 {
	private static final Map<class_5321<class_8110>, class_6880.class_6883<class_8110>> TYPES = new ConcurrentHashMap<>();

	/**
	 * The world is ignored: damage types come from the classpath JSON files and are cached in one
	 * static map shared by every instance, whereas the game's DamageSources takes each type from
	 * the dynamic registries it was built with.
	 */
	public class_8109(class_1937 world) {
	}

	public class_1282 method_48796(class_5321<class_8110> key, @Nullable class_1297 attacker) {
		return new class_1282(entry(key), attacker, attacker);
	}

	public class_1282 generic() {
		return this.method_48796(class_8111.GENERIC, null);
	}

	public class_1282 mobAttack(class_1309 attacker) {
		return this.method_48796(class_8111.MOB_ATTACK, attacker);
	}

	public class_1282 playerAttack(class_1657 attacker) {
		return this.method_48796(class_8111.PLAYER_ATTACK, attacker);
	}

	public class_1282 outOfWorld() {
		return this.method_48796(class_8111.OUT_OF_WORLD, null);
	}

	// The damage type read from data/<ns>/damage_type/<path>.json on the classpath, once.
	public static class_6880.class_6883<class_8110> entry(class_5321<class_8110> key) {
		return TYPES.computeIfAbsent(key, k -> new class_6880.class_6883<>(k, load(k.id())));
	}

	// A data file from the context class loader (the launcher's), else this class's own; null when neither has it.
	@Nullable
	static InputStream openResource(String path) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InputStream in = loader == null ? null : loader.getResourceAsStream(path);
		return in != null ? in : class_8109.class.getClassLoader().getResourceAsStream(path);
	}

	private static class_8110 load(class_2960 id) {
		InputStream in = openResource("data/" + id.namespace() + "/damage_type/" + id.path() + ".json");
		if (in == null) {
			throw new IllegalStateException("Unknown damage type " + id);
		}
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return class_8110.fromJson(JsonParser.parseReader(reader).getAsJsonObject());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
