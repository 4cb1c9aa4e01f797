// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity.player;

public class Abilities {
    /** Creative mode: nothing is used up. */
    public boolean f_35937_;
}
