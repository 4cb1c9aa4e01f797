// Stand-in for Minecraft (not the game).
package net.minecraft;

public enum ChatFormatting { GOLD, GRAY }
