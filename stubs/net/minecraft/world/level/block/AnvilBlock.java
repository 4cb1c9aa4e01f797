// Stand-in for Minecraft (not the game).
package net.minecraft.world.level.block;

public class AnvilBlock extends HorizontalDirectionalBlock {
    public AnvilBlock(String name) {
        super(name);
    }
}
