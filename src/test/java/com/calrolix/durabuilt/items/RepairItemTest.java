/*
 * Tests the repair service items as they sit in a player's inventory. Each case puts a
 * 500-durability chestplate at some damage on a player, adds the service and ticks the player once
 * on a server or client level. On the server the service repairs the worn gear and is used up. If
 * nothing is damaged, it gives back its price and a gray failure message, unless that refund is
 * turned off. The last test checks each service's tooltip line and that the language file has its
 * keys.
 */
package com.calrolix.durabuilt.items;

import static com.calrolix.durabuilt.util.ConfigurationHandler.SETTINGS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.durabuilt.ModTest;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class RepairItemTest extends ModTest {
    /** A player wearing a chestplate at this damage, with the service in the inventory, after one tick. */
    private static Player afterATick(ItemStack service, int damage, boolean clientSide) {
        Player player = new Player(new Level(clientSide), 0, 64, 0);
        player.equip(EquipmentSlot.CHEST, worn(damage));
        // The service must be in the inventory before the tick, since the tick is when it acts.
        player.inventory.add(service);
        player.tick();
        return player;
    }

    private static Player afterATick(Item service, int damage) {
        return afterATick(new ItemStack(service, 1), damage, false);
    }

    @Test
    void theServiceBoughtFromAnArmorerRepairsWornGearAndIsUsedUp() {
        VillagerTradesEvent trades = new VillagerTradesEvent(VillagerProfession.f_35586_);
        MinecraftForge.EVENT_BUS.post(trades);
        // The service is taken from the armorer's level-1 offer and copied, so the offer's own
        // result stack is not moved.
        Player player = afterATick(trades.getTrades().get(1).get(0).m_5670_(null, new Random()).result.copy(), 400, false);
        assertEquals(150, player.m_6844_(EquipmentSlot.CHEST).m_41773_());
        // The inventory is empty, which shows the service was used up.
        assertEquals(List.of(), player.inventory);
    }

    @Test
    void thePercentSettingAndTheFullServiceSetHowMuchIsRepaired() {
        // 10 percent of the 500 durability is 50, so damage 400 falls to 350.
        with(SETTINGS.sellPercent, 10, () -> assertEquals(350, afterATick(ModItems.REPAIR_SERVICE.get(), 400).m_6844_(EquipmentSlot.CHEST).m_41773_()));
        // The full service takes the damage all the way to 0.
        assertEquals(0, afterATick(ModItems.FULL_REPAIR_SERVICE.get(), 400).m_6844_(EquipmentSlot.CHEST).m_41773_());
    }

    @Test
    void withNothingDamagedThePriceIsRefundedUnlessRefundsAreOff() {
        Player player = afterATick(ModItems.REPAIR_SERVICE.get(), 0);
        // At damage 0 the chestplate needs nothing, so the service turns back into its price of
        // one emerald.
        assertEquals("[1 minecraft:emerald]", player.inventory.toString());
        // The failure message is a single gray line keyed repair_service_fail.
        assertEquals("[tooltip.durabuilt.repair_service_fail (GRAY)]", player.messages.toString());
        // The full service refunds its level-5 price of one diamond.
        assertEquals("[1 minecraft:diamond]", afterATick(ModItems.FULL_REPAIR_SERVICE.get(), 0).inventory.toString());
        // With refunds off, the service is still used up and nothing comes back.
        with(SETTINGS.sellRefund, false, () -> assertEquals(List.of(), afterATick(ModItems.REPAIR_SERVICE.get(), 0).inventory));
        with(SETTINGS.fullRefund, false, () -> assertEquals(List.of(), afterATick(ModItems.FULL_REPAIR_SERVICE.get(), 0).inventory));
    }

    @Test
    void onTheClientNothingHappens() {
        Player player = afterATick(new ItemStack(ModItems.REPAIR_SERVICE.get(), 1), 400, true);
        // On a client level the chestplate keeps its damage and the service stays in the
        // inventory.
        assertEquals(400, player.m_6844_(EquipmentSlot.CHEST).m_41773_());
        assertEquals(1, player.inventory.size());
    }

    @Test
    void eachTooltipAddsOneGoldLineThatTheLanguageFileNames() throws Exception {
        String lang;
        // Reads the English language file from the classpath. If the file were absent, in would be
        // null and readAllBytes would throw.
        try (InputStream in = getClass().getResourceAsStream("/assets/durabuilt/lang/en_us.json")) {
            lang = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String name : List.of("repair_service", "full_repair_service")) {
            Item service = ForgeRegistries.ITEMS.getValue(new ResourceLocation("durabuilt", name));
            List<Component> lines = new ArrayList<>();
            // The level and flag are passed as null, which shows the tooltip needs neither.
            service.m_7373_(new ItemStack(service, 1), null, lines, null);
            assertEquals("[tooltip.durabuilt." + name + " (GOLD)]", lines.toString());
            // Both the tooltip key and the item's name key must appear as quoted keys in the file.
            assertTrue(lang.contains("\"tooltip.durabuilt." + name + "\"") && lang.contains("\"item.durabuilt." + name + "\""));
        }
        assertTrue(lang.contains("\"tooltip.durabuilt.repair_service_fail\""));
    }
}
