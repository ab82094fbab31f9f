// Stand-in for Fabric Loader's Knot launcher: reads fabric.mod.json, boots Mixin and calls the entrypoints.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Knot {
	private static KnotClassLoader loader;

	private Knot() {
	}

	static KnotClassLoader loader() {
		return loader;
	}

	/**
	 * Boots once per JVM: Mixin with the mod's configs, then the "main" entrypoint and, on the client side,
	 * the "client" one. Returns the class loader the game and the mod run in.
	 */
	public static synchronized ClassLoader boot(boolean client) throws Exception {
		if (loader != null) {
			return loader;
		}
		loader = new KnotClassLoader(Knot.class.getClassLoader());
		JsonObject mod = readJson("fabric.mod.json");
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
		List<String> configs = new ArrayList<>();
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			configs.add(config.getAsString());
			Mixins.addConfiguration(config.getAsString());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		MixinService.transformer();
		MixinExtrasBootstrap.init();
		Thread.currentThread().setContextClassLoader(loader);
		System.out.println("Loading mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
		System.out.println("Mixins applied: " + applyMixins(configs, client));
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		runEntrypoints(entrypoints, "main", "onInitialize");
		if (client) {
			runEntrypoints(entrypoints, "client", "onInitializeClient");
		}
		return loader;
	}

	public static void main(String[] args) throws Exception {
		// A missing fabric.side means client here, whereas Fabric Loader's Knot refuses to start
		// without it.
		boot(!"server".equals(System.getProperty("fabric.side", "client")));
		if (System.getProperty("fabric-api.datagen") != null) {
			Path output = Path.of(System.getProperty("fabric-api.datagen.output-dir", "src/main/generated"));
			String modId = System.getProperty("fabric-api.datagen.modid", "nightlancer");
			Class<?> generator = loader.loadClass("net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator");
			Class<?> entrypointType = loader.loadClass("net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint");
			Method run = generator.getMethod("runEntrypoint", entrypointType, Path.class, String.class);
			for (JsonElement name : readJson("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("fabric-datagen")) {
				System.out.println("Entrypoint fabric-datagen: " + name.getAsString());
				run.invoke(null, loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance(), output, modId);
			}
		}
	}

	private static void runEntrypoints(JsonObject entrypoints, String key, String method) throws Exception {
		for (JsonElement name : entrypoints.getAsJsonArray(key)) {
			System.out.println("Entrypoint " + key + ": " + name.getAsString());
			Object entrypoint = loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance();
			// A name must be a class with a no-argument constructor here, whereas Fabric Loader's
			// default adapter also accepts Class::member references.
			entrypoint.getClass().getMethod(method).invoke(entrypoint);
		}
	}

	/**
	 * Loads every target of the configs' mixins for this side, so a target that does not match fails the
	 * boot, and names the mixins that Mixin merged into them.
	 */
	private static String applyMixins(List<String> configs, boolean client) throws Exception {
		TreeSet<String> applied = new TreeSet<>();
		for (String configName : configs) {
			JsonObject config = readJson(configName);
			List<JsonElement> mixins = new ArrayList<>();
			config.getAsJsonArray("mixins").forEach(mixins::add);
			if (client && config.has("client")) {
				config.getAsJsonArray("client").forEach(mixins::add);
			}
			for (JsonElement mixin : mixins) {
				String mixinName = config.get("package").getAsString() + "." + mixin.getAsString();
				ClassNode mixinNode = KnotClassLoader.readNode(mixinName);
				for (AnnotationNode annotation : mixinNode.invisibleAnnotations) {
					if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
						for (Object target : (List<?>) annotation.values.get(1)) {
							Class.forName(((Type) target).getClassName(), false, loader);
							if (loader.mergedMixins().contains(mixinName)) {
								applied.add(mixin.getAsString());
							}
						}
					}
				}
			}
		}
		return applied.size() + " " + applied;
	}

	private static JsonObject readJson(String name) throws Exception {
		try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name)) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}
}
