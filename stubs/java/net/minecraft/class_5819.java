// Stand-in for Minecraft 1.21.3 net.minecraft.util.math.random.Random.
package net.minecraft;

public interface class_5819 {
	int method_43048(int bound);

	boolean method_43056();

	float method_43057();

	double method_43058();

	double method_43059();

	// Between min and max, both included.
	default int method_39332(int min, int max) {
		return this.method_43048(max - min + 1) + min;
	}

	/**
	 * Seeds from System.nanoTime, unlike the game's create(), which uses RandomSeed.getSeed().
	 */
	static class_5819 create() {
		return create(System.nanoTime());
	}

	static class_5819 create(long seed) {
		java.util.Random random = new java.util.Random(seed);
		return new class_5819() {
			public int method_43048(int bound) {
				return random.nextInt(bound);
			}

			public boolean method_43056() {
				return random.nextBoolean();
			}

			public float method_43057() {
				return random.nextFloat();
			}

			public double method_43058() {
				return random.nextDouble();
			}

			public double method_43059() {
				return random.nextGaussian();
			}
		};
	}
}
