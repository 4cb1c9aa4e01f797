// Stand-in for Minecraft (not the game).
package net.minecraft.world;

/** The game posts a right-click for the main hand, then for the off hand. */
public enum InteractionHand { MAIN_HAND, OFF_HAND }
