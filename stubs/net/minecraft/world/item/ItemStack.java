// Stand-in for Minecraft (not the game).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()), 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item, int count) {
        this.item = (Item) item;
        this.count = count;
    }

    public Item m_41720_() { return item; }
    public int m_41613_() { return count; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_41619_() { return count <= 0; }

    public boolean m_41768_() { return item.maxDamage > 0 && damage > 0; }
    public int m_41773_() { return damage; }
    public void m_41721_(int damage) { this.damage = Math.max(0, damage); }
    public int m_41776_() { return item.maxDamage; }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    @Override
    public String toString() {
        // Unlike Minecraft, which prints only the count and item, this stub also adds the damage
        // when it is above zero.
        return count + " " + item + (damage > 0 ? " (damage " + damage + "/" + item.maxDamage + ")" : "");
    }
}
