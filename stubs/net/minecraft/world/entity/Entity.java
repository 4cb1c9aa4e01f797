// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    public final Level f_19853_;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;

    public Entity(Level level, double x, double y, double z) {
        this.f_19853_ = level;
        setPos(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    // Points about the entity, for particles.
    public double m_20208_(double scale) { return x + (Math.random() - 0.5) * scale; }
    /**
     * This always spans a fixed 1.8 height, while the game scales the random height by the
     * entity's own height.
     */
    public double m_20187_() { return y + Math.random() * 1.8; }
    public double m_20262_(double scale) { return z + (Math.random() - 0.5) * scale; }

    /** The entity's box: 0.6 wide, 1.8 high. */
    public AABB m_142469_() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    /** Squared distance to another entity. */
    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos m_142538_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Invisible: no entity here ever is. */
    public boolean m_20145_() { return false; }

    public UUID m_142081_() { return uuid; }

    /**
     * This does nothing here, unlike the game, where an entity's tick runs its base update each
     * tick.
     */
    public void tick() {
    }
}
