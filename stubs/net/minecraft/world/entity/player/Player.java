// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    public boolean crouching;

    public Player(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public boolean m_6047_() { return crouching; }
    public Abilities m_150110_() { return abilities; }
    public void m_6352_(Component message, UUID sender) { messages.add(message); }

    /** As the game each tick: each stack in the inventory gets its item's m_6883_, and used-up stacks leave. */
    @Override
    public void tick() {
        super.tick();
        List<ItemStack> stacks = List.copyOf(inventory);
        for (int slot = 0; slot < stacks.size(); slot++) {
            // This passes false as selected for every slot, unlike the game, which passes true for
            // the selected hotbar slot.
            stacks.get(slot).m_41720_().m_6883_(stacks.get(slot), f_19853_, this, slot, false);
        }
        inventory.removeIf(ItemStack::m_41619_);
    }
}
