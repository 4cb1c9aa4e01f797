/*
 * Registers the two repair service items under the "durabuilt" namespace through one
 * DeferredRegister; the RegistryObject fields resolve only after that register is attached to the
 * mod event bus and registration has run.
 */
package com.calrolix.durabuilt.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "durabuilt");

    public static final RegistryObject<RepairItem> REPAIR_SERVICE = ITEMS.register("repair_service", RepairItem::new);
    public static final RegistryObject<FullRepairItem> FULL_REPAIR_SERVICE = ITEMS.register("full_repair_service", FullRepairItem::new);
}
