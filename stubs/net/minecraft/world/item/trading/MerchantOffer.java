// Stand-in for Minecraft (not the game).
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    public final ItemStack cost;
    public final ItemStack result;
    public final int maxUses;

    /**
     * The xp and priceMultiplier arguments are dropped here, though the game keeps them.
     */
    public MerchantOffer(ItemStack cost, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.cost = cost;
        this.result = result;
        this.maxUses = maxUses;
    }

    @Override
    public String toString() {
        return cost + " for " + result + ", " + maxUses + " uses";
    }
}
