// Stand-in for Minecraft (not the game).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class BlockState {
    private final Block block;
    private final Map<DirectionProperty, Direction> values;

    public BlockState(Block block, Map<DirectionProperty, Direction> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }
    public Direction m_61143_(DirectionProperty property) { return values.get(property); }

    /** The same block with the property changed. */
    public BlockState m_61124_(DirectionProperty property, Direction value) {
        // This takes any property and builds a new state each call, while the game throws for a
        // property the block lacks.
        Map<DirectionProperty, Direction> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
