// Stand-in for Minecraft 1.21.3 net.minecraft.network.codec.PacketCodec.
package net.minecraft;

// Nothing is sent over a network here, so a codec only names what it would carry.
public interface class_9139<B, V> {
}
