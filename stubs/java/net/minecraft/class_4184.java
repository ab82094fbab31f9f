// Stand-in for Minecraft 1.21.3 net.minecraft.client.render.Camera.
package net.minecraft;

public class class_4184 {
}
