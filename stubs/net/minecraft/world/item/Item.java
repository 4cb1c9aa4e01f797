// Stand-in for Minecraft (not the game).
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    final int maxDamage;

    public Item(Properties properties) {
        this.maxDamage = properties.durability;
    }

    /** Adds the item's lines to its tooltip. */
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

    /** Called each tick for each stack in a player's inventory. */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        private int durability;

        /** The creative tab: no menus here. */
        public Properties m_41491_(CreativeModeTab tab) { return this; }

        /** The max stack size: stacks here are never merged. */
        public Properties m_41487_(int maxStackSize) { return this; }

        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }
    }
}
