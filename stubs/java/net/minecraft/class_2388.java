// Stand-in for Minecraft 1.21.3 net.minecraft.particle.BlockStateParticleEffect.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2388 implements class_2394 {
	private final class_2396<class_2388> type;
	private final class_2680 blockState;

	public class_2388(class_2396<class_2388> type, class_2680 blockState) {
		this.type = type;
		this.blockState = blockState;
	}

	/**
	 * Codec with no body here; the game's codecs carry the block state.
	 */
	public static MapCodec<class_2388> method_29128(class_2396<class_2388> type) {
		return new MapCodec<>() {
		};
	}

	public static class_9139<? super class_9129, class_2388> method_56170(class_2396<class_2388> type) {
		return new class_9139<class_9129, class_2388>() {
		};
	}

	@Override
	public class_2396<class_2388> getType() {
		return this.type;
	}

	public class_2680 method_10278() {
		return this.blockState;
	}
}
