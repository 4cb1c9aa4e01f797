// Stand-in for Forge (not Forge itself).
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Registers the mod's settings; from here on their values can be read. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Loads at once; Forge loads the config file later.
        spec.load();
    }
}
