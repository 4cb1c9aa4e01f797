// Stand-in for Minecraft (not the game).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class HorizontalDirectionalBlock extends Block {
    public static final DirectionProperty f_54117_ = new DirectionProperty("facing");

    protected HorizontalDirectionalBlock(String name) {
        super(name);
        // Minecraft sets this facing default in each subclass instead.
        defaultState = defaultState.m_61124_(f_54117_, Direction.NORTH);
    }
}
