// Stand-in for Minecraft 1.21.3 net.minecraft.network.packet.Packet.
package net.minecraft;

public interface class_2596 {
}
