// Stand-in for Minecraft 1.21.3 net.minecraft.scoreboard.ScoreHolder.
package net.minecraft;

public interface class_9015 {
	class_2561 method_5476();
}
