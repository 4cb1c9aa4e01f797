// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    /** Turns the head toward an entity: nothing here shows it. */
    public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
    }
}
