// Stand-in for Fabric Loader's Knot class loader: child-first for the game and the mod, with Mixin applied.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

class KnotClassLoader extends ClassLoader {
	/**
	 * This stub picks the classes it loads itself, child-first, only by these name prefixes, while
	 * Fabric Loader's Knot goes by the game and mod paths a class comes from.
	 */
	private static final String[] OWN_PACKAGES = {"net.minecraft.", "com.welnoza.nightlancer.", "net.fabricmc.fabric.", "com.mojang."};

	private final Set<String> loaded = ConcurrentHashMap.newKeySet();
	private final Set<String> mergedMixins = ConcurrentHashMap.newKeySet();

	static {
		registerAsParallelCapable();
	}

	KnotClassLoader(ClassLoader parent) {
		super("knot", parent);
	}

	static byte[] readBytes(String name) throws IOException {
		try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	static ClassNode readNode(String name) throws IOException {
		byte[] bytes = readBytes(name);
		if (bytes == null) {
			return null;
		}
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, 0);
		return node;
	}

	/**
	 * The mixins whose members stand in a class this loader defined (Mixin marks each merged method).
	 */
	Set<String> mergedMixins() {
		return this.mergedMixins;
	}

	private void recordMergedMixins(byte[] bytes) {
		if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("MixinMerged")) {
			return;
		}
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
		for (MethodNode method : node.methods) {
			if (method.visibleAnnotations != null) {
				for (AnnotationNode annotation : method.visibleAnnotations) {
					if (annotation.desc.endsWith("/MixinMerged;")) {
						this.mergedMixins.add((String) annotation.values.get(annotation.values.indexOf("mixin") + 1));
					}
				}
			}
		}
	}

	boolean isLoaded(String name) {
		return this.loaded.contains(name.replace('/', '.'));
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		boolean own = false;
		for (String prefix : OWN_PACKAGES) {
			own |= name.startsWith(prefix);
		}
		if (!own) {
			return super.loadClass(name, resolve);
		}
		synchronized (this.getClassLoadingLock(name)) {
			Class<?> type = this.findLoadedClass(name);
			if (type == null) {
				byte[] bytes;
				try {
					bytes = readBytes(name);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
				if (bytes == null) {
					throw new ClassNotFoundException(name);
				}
				bytes = MixinService.transformer().transformClassBytes(name, name, bytes);
				this.recordMergedMixins(bytes);
				type = this.defineClass(name, bytes, 0, bytes.length);
				this.loaded.add(name);
			}
			if (resolve) {
				this.resolveClass(type);
			}
			return type;
		}
	}
}
