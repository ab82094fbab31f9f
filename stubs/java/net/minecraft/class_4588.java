// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.VertexConsumer: only what Nightlancer uses.
package net.minecraft;

public interface class_4588 {
}
