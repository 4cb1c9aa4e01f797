/*
 * Sets the mod up when Forge constructs this @Mod class: it registers ConfigurationHandler.spec as
 * the common config and hands ModItems.ITEMS the mod event bus.
 */
package com.calrolix.durabuilt;

import com.calrolix.durabuilt.items.ModItems;
import com.calrolix.durabuilt.util.ConfigurationHandler;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("durabuilt")
public class Durabuilt {
	
	public Durabuilt() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigurationHandler.spec);
		ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
