// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, LOOK }

    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8056_() {}
    public void m_8041_() {}
    public void m_8037_() {}

    /** The controls the goal takes: no two goals compete for them here. */
    public void m_7021_(EnumSet<Flag> flags) {}

    /** Goals tick every tick here, so a delay stays as it is. */
    protected int m_183277_(int ticks) { return ticks; }
}
