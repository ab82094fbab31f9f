// Stand-in for Minecraft 1.21.3 net.minecraft.client.texture.Sprite.
package net.minecraft;

public record class_1058(class_2960 id) {
}
