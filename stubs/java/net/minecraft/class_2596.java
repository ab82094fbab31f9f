// Stand-in for Minecraft 1.21.3 net.minecraft.network.packet.Packet: only what Nightlancer uses.
package net.minecraft;

public interface class_2596 {
}
