/*
 * Tests what the mod adds to villager trades and the crouching right-click that ends a villager's
 * rest. Trades are read by posting a fresh trades event for a profession and taking the listings
 * at one level. The armorer gets the repair service for an emerald at level 1 and the full service
 * for a diamond at level 5. A bad item id or disabled settings leave the list empty. The rest
 * checks post one main-hand interaction and compare both the effect and the ingots left.
 */
package com.calrolix.durabuilt.events;

import static com.calrolix.durabuilt.util.ConfigurationHandler.SETTINGS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.durabuilt.ModTest;

import java.util.List;
import java.util.Random;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;

import org.junit.jupiter.api.Test;

class TradeEventsTest extends ModTest {
    private static List<VillagerTrades.ItemListing> trades(VillagerProfession profession, int level) {
        VillagerTradesEvent event = new VillagerTradesEvent(profession);
        // Posting the event runs the mod's listener, which adds its listings to the event's
        // per-level lists.
        MinecraftForge.EVENT_BUS.post(event);
        return event.getTrades().get(level);
    }

    @Test
    void anArmorerSellsBothServicesAtTheirLevels() {
        // null is passed as the trader, so each listing builds its offer without reading the
        // villager.
        assertEquals("1 minecraft:emerald for 1 durabuilt:repair_service, 10 uses", trades(VillagerProfession.f_35586_, 1).get(0).m_5670_(null, new Random()).toString());
        assertEquals("1 minecraft:diamond for 1 durabuilt:full_repair_service, 10 uses", trades(VillagerProfession.f_35586_, 5).get(0).m_5670_(null, new Random()).toString());
    }

    @Test
    void noRepairServiceForAFarmerAMisspeltOrInvalidItemOrWhenOff() {
        assertTrue(trades(VillagerProfession.f_35590_, 1).isEmpty());
        // A well-formed id that names no registered item gives no trade.
        with(SETTINGS.sellItem, "minecraft:emerld", () -> assertTrue(trades(VillagerProfession.f_35586_, 1).isEmpty()));
        // The capitals make the id fail to parse, so again there is no trade.
        with(SETTINGS.sellItem, "Minecraft:Emerald", () -> assertTrue(trades(VillagerProfession.f_35586_, 1).isEmpty()));
        with(SETTINGS.sellRepair, false, () -> assertTrue(trades(VillagerProfession.f_35586_, 1).isEmpty()));
    }

    /** A player with 2 iron ingots right-clicks a villager: is it resting after? */
    private static boolean restingAfterClick(boolean crouching, boolean resting, int ingotsLeft) {
        Level level = new Level(false);
        Player player = new Player(level, 0, 64, 0);
        // The player holds two ingots, so one spent shows as 1 left and none spent shows as 2.
        player.equip(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42416_, 2));
        player.crouching = crouching;
        Villager villager = new Villager(level, 1, 64, 0, VillagerProfession.f_35586_, 1);
        if (resting) {
            // 6000 ticks is 300 seconds, the same length of rest that a repair gives at the
            // default cooldown.
            villager.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 6000, 0));
        }
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, villager));
        // The count is checked inside the helper, so every case also proves whether an ingot was
        // spent.
        assertEquals(ingotsLeft, player.m_21205_().m_41613_());
        return villager.m_21023_(MobEffects.f_19613_);
    }

    @Test
    void crouchingWithTheResetItemEndsARestingVillagersCooldown() {
        // The rest ends and one ingot is spent.
        assertFalse(restingAfterClick(true, true, 1));
    }

    @Test
    void noResetWhenNotCrouchingNotRestingOrOff() {
        assertTrue(restingAfterClick(false, true, 2));
        // Clicking a villager that is not resting costs nothing, so both ingots remain.
        assertFalse(restingAfterClick(true, false, 2));
        // With the reset turned off, the villager keeps resting and no ingot is spent.
        with(SETTINGS.giveReset, false, () -> assertTrue(restingAfterClick(true, true, 2)));
    }
}
