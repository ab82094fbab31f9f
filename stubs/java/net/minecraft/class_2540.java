// Stand-in for Minecraft 1.21.3 net.minecraft.network.PacketByteBuf.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
	private ByteBuffer out = ByteBuffer.allocate(64);
	private int readerIndex;

	public class_2540 writeInt(int value) {
		this.ensure(4).putInt(value);
		return this;
	}

	public class_2540 writeBoolean(boolean value) {
		this.ensure(1).put((byte) (value ? 1 : 0));
		return this;
	}

	/**
	 * Unwritten bytes read as zero here; Netty's buffer throws instead.
	 */
	public int readInt() {
		int value = this.out.getInt(this.readerIndex);
		this.readerIndex += 4;
		return value;
	}

	public boolean readBoolean() {
		return this.out.get(this.readerIndex++) != 0;
	}

	private ByteBuffer ensure(int bytes) {
		if (this.out.remaining() < bytes) {
			ByteBuffer bigger = ByteBuffer.allocate(this.out.capacity() * 2 + bytes);
			this.out.flip();
			this.out = bigger.put(this.out);
		}
		return this.out;
	}
}
