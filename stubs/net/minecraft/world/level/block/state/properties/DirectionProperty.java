// Stand-in for Minecraft (not the game).
package net.minecraft.world.level.block.state.properties;

public record DirectionProperty(String name) {
    @Override
    public String toString() {
        return name;
    }
}
