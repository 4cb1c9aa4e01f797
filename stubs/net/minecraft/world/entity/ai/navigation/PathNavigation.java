// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public abstract class PathNavigation {
    private final Mob mob;
    /** The entity it is walking to; null when done. */
    public Entity target;
    private double speed;

    protected PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean m_26571_() { return target == null; }
    public void m_26573_() { target = null; }

    public boolean m_5624_(Entity entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return true;
    }

    /** Walks the mob straight toward its target, speed blocks a tick; done within a block of it. */
    public void tick() {
        if (target == null) {
            return;
        }
        double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance <= 1) {
            target = null;
            return;
        }
        double step = Math.min(speed, distance - 0.5) / distance;
        mob.setPos(mob.m_20185_() + dx * step, mob.m_20186_(), mob.m_20189_() + dz * step);
    }
}
