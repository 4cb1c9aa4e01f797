// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
    private final VillagerData data;

    /**
     * Unlike the game's, takes the position, profession and level directly.
     */
    public Villager(Level level, double x, double y, double z, VillagerProfession profession, int professionLevel) {
        super(level, x, y, z);
        this.data = new VillagerData(profession, professionLevel);
    }

    public VillagerData m_7141_() { return data; }
}
