// Stand-in for Minecraft 1.21.3 net.minecraft.client.model.Dilation: only what Nightlancer uses.
package net.minecraft;

public record class_5605(float radius) {
}
