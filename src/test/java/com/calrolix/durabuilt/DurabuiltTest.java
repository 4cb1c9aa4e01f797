/*
 * Checks that loading registers both service items under the durabuilt namespace with their own
 * item classes, and that each listed setting starts at its default value.
 */
package com.calrolix.durabuilt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.calrolix.durabuilt.items.FullRepairItem;
import com.calrolix.durabuilt.items.RepairItem;
import com.calrolix.durabuilt.util.ConfigurationHandler;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class DurabuiltTest extends ModTest {
    @Test
    void loadingRegistersBothServicesAndTheDefaultSettings() {
        assertInstanceOf(RepairItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("durabuilt", "repair_service")));
        assertInstanceOf(FullRepairItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("durabuilt", "full_repair_service")));
        // These settings are shared and loaded once, so the defaults hold only if every test that
        // changes one puts it back, as ModTest.with does in its finally block.
        ConfigurationHandler.Settings settings = ConfigurationHandler.SETTINGS;
        assertEquals("minecraft:emerald", settings.sellItem.get());
        assertEquals(250, settings.sellValue.get());
        assertEquals(5, settings.fullLevel.get());
        assertEquals(300, settings.giveCD.get());
        assertEquals(1, settings.anvilCost.get());
    }
}
