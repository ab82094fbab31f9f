// Stand-in for Minecraft 1.21.3 net.minecraft.nbt.NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// Values are kept as Java objects; a boolean is a byte (type 1), an int type 3, a UUID an int array (type 11).
public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void put(String key, Object value) {
		this.values.put(key, value);
	}

	public Object get(String key) {
		return this.values.get(key);
	}

	public void method_10556(String key, boolean value) {
		this.put(key, (byte) (value ? 1 : 0));
	}

	public boolean method_10577(String key) {
		return this.get(key) instanceof Byte b && b != 0;
	}

	public void method_10569(String key, int value) {
		this.put(key, value);
	}

	public int method_10550(String key) {
		return this.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public void method_25927(String key, UUID uuid) {
		long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
		this.put(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	public UUID method_25926(String key) {
		int[] a = (int[]) this.get(key);
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	public boolean method_25928(String key) {
		return this.get(key) instanceof int[] a && a.length == 4;
	}

	// Type ids as in NBT: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 10 compound, 11 int array; 99 any number.
	public boolean method_10573(String key, int type) {
		Object v = this.get(key);
		int t = v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4
				: v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof class_2487 ? 10
				: v instanceof int[] ? 11 : v == null ? 0 : -1;
		return t == type || type == 99 && t >= 1 && t <= 6;
	}
}
