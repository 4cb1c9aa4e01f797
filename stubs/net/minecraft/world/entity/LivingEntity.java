// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Random random = new Random();
    public boolean sleeping;

    public LivingEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void equip(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    /**
     * This always stores the new instance over any held one and returns true, unlike the game,
     * which can refuse an effect and merges it with one already held.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.effect, instance);
        return true;
    }

    public Random m_21187_() { return random; }
    public boolean m_5803_() { return sleeping; }

    /** Effects wear off as their ticks run out. */
    @Override
    public void tick() {
        effects.values().removeIf(instance -> --instance.duration <= 0);
    }
}
