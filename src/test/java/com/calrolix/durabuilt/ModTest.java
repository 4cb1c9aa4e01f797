package com.calrolix.durabuilt;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;

/** Loads the mod as the game does, through the stand-in's loader. */
public abstract class ModTest {
    @BeforeAll
    static void loadMod() throws Exception {
        // Runs once per test class, before its first test.
        ModLoader.load();
    }

    /** Runs the check with the setting changed, then sets it back. */
    protected static <T> void with(ForgeConfigSpec.ConfigValue<T> setting, T value, Runnable check) {
        T old = setting.get();
        setting.set(value);
        // The finally puts the old value back even when the check fails, so one test's change to
        // the shared settings never reaches the next.
        try {
            check.run();
        } finally {
            setting.set(old);
        }
    }

    /** A 500-durability item at this damage. */
    protected static ItemStack worn(int damage) {
        // 500 durability: damage 400, for example, leaves 100.
        ItemStack stack = new ItemStack(new Item(new Item.Properties().durability(500)), 1);
        stack.m_41721_(damage);
        return stack;
    }
}
