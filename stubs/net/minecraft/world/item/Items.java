// Stand-in for Minecraft (not the game).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item EMERALD = register("emerald");
    public static final Item DIAMOND = register("diamond");
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", 240);
    public static final Item IRON_SWORD = register("iron_sword", 250);

    private static Item register(String name) {
        return register(name, 0);
    }

    private static Item register(String name, int durability) {
        Item item = new Item(new Item.Properties().durability(durability));
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
