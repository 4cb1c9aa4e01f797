// Stand-in for Forge (not Forge itself).
package net.minecraftforge.event.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;

/** Posted for each profession as its trades are gathered: the lists by profession level, 1 to 5. */
public class VillagerTradesEvent {
    private final Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
    private final VillagerProfession type;

    public VillagerTradesEvent(VillagerProfession type) {
        this.type = type;
        for (int level = 1; level <= 5; level++) {
            trades.put(level, new ArrayList<>());
        }
    }

    public Int2ObjectMap<List<VillagerTrades.ItemListing>> getTrades() { return trades; }
    public VillagerProfession getType() { return type; }
}
