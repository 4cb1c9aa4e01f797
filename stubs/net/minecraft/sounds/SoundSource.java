// Stand-in for Minecraft (not the game).
package net.minecraft.sounds;

public enum SoundSource { AMBIENT }
