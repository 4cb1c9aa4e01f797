// Stand-in for Minecraft (not the game).
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block f_50322_ = new AnvilBlock("anvil");
    public static final Block f_50323_ = new AnvilBlock("chipped_anvil");
    public static final Block f_50324_ = new AnvilBlock("damaged_anvil");
}
