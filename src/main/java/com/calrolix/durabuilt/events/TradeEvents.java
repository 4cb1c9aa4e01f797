/*
 * Adds villager offers that sell the mod's repair-service items, and removes a villager's repair
 * cooldown on request. Both trade methods share one shape: for professions DuraHelper.canRepair
 * accepts, and with their config switch on, they resolve the configured payment item and append an
 * offer at the configured level. resetVillagerCooldown clears the MobEffects.f_19613_ effect that
 * RepairPlayerGoal applies after a repair, which lets that goal repair again.
 */
package com.calrolix.durabuilt.events;

import com.calrolix.durabuilt.items.ModItems;
import com.calrolix.durabuilt.util.ConfigurationHandler;
import com.calrolix.durabuilt.util.DuraHelper;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class TradeEvents {

	public static void repairTrades(VillagerTradesEvent event) {
		VillagerProfession prof = event.getType();
		if (DuraHelper.canRepair(prof)) {
			if (ConfigurationHandler.SETTINGS.sellRepair.get()) {
				Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
				int level = ConfigurationHandler.SETTINGS.sellLevel.get();
				int sellCost = ConfigurationHandler.SETTINGS.sellCost.get();
				ItemStack buyItem = new ItemStack(ModItems.REPAIR_SERVICE.get(), 1);
				int maxSales = ConfigurationHandler.SETTINGS.sellMax.get();
				// The payment item comes from a config string. When m_135820_ yields null or the
				// registry returns null, no offer is added.
				ResourceLocation tradeItemLocation = ResourceLocation.m_135820_(ConfigurationHandler.SETTINGS.sellItem.get());
				
				if (tradeItemLocation != null) {
					Item itemToTrade = ForgeRegistries.ITEMS.getValue(tradeItemLocation);
					if (itemToTrade != null) {
						// The listing ignores trader and rand, so every accepted villager gets the
						// same offer: sellCost of the item buys one REPAIR_SERVICE, usable
						// maxSales times, with 0 experience and a 0 price multiplier. For example,
						// sellCost 8 and sellMax 3 mean 8 items per purchase, three times.
						trades.get(level).add((trader, rand) -> new MerchantOffer(new ItemStack(itemToTrade, sellCost), buyItem, maxSales, 0, 0.0F));
					}
				}
			}
		}
	}

	public static void fullRepairTrades(VillagerTradesEvent event) {
		VillagerProfession prof = event.getType();
		if (DuraHelper.canRepair(prof)) {
			if (ConfigurationHandler.SETTINGS.fullRepair.get()) {
				Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
				int level = ConfigurationHandler.SETTINGS.fullLevel.get();
				int sellCost = ConfigurationHandler.SETTINGS.fullCost.get();
				ItemStack buyItem = new ItemStack(ModItems.FULL_REPAIR_SERVICE.get(), 1);
				int maxSales = ConfigurationHandler.SETTINGS.fullMax.get();
				ResourceLocation tradeItemLocation = ResourceLocation.m_135820_(ConfigurationHandler.SETTINGS.fullItem.get());
				
				if (tradeItemLocation != null) {
					Item itemToTrade = ForgeRegistries.ITEMS.getValue(tradeItemLocation);
					if (itemToTrade != null) {
						// Same as repairTrades, but driven by the full* settings and selling
						// FULL_REPAIR_SERVICE.
						trades.get(level).add((trader, rand) -> new MerchantOffer(new ItemStack(itemToTrade, sellCost), buyItem, maxSales, 0, 0.0F));
					}
				}
			}
		}
	}
	
	public static void resetVillagerCooldown(PlayerInteractEvent.EntityInteract event) {
		Entity target = event.getTarget();
		Player player = event.getPlayer();
		ItemStack stack = player.m_21205_();

		// Nothing happens unless every gate passes: giveReset on, a Villager target, the
		// configured item resolving, the held stack being that item, m_6047_ true, and the
		// villager having the effect.
		if (ConfigurationHandler.SETTINGS.giveReset.get() && target instanceof Villager) {
			Villager villager = (Villager) target;
			ResourceLocation resetItemLocation = ResourceLocation.m_135820_(ConfigurationHandler.SETTINGS.giveResetItem.get());
			
			if (resetItemLocation != null) {
				Item itemToReset = ForgeRegistries.ITEMS.getValue(resetItemLocation);
				if (itemToReset != null) {
					if (stack.m_41720_() == itemToReset && player.m_6047_()) {
						if (villager.m_21023_(MobEffects.f_19613_)) {
							// The handler runs on both sides. Where f_46443_ is true it only shows
							// particles; where it is false it removes the effect, plays the sound
							// and uses one item unless f_35937_ is set.
							if (player.f_19853_.f_46443_) {
								DuraHelper.addParticlesAroundEntity(ParticleTypes.f_123748_, villager);
							}
							
							if (!player.f_19853_.f_46443_) {
								villager.m_21195_(MobEffects.f_19613_); // If villager had potion effect, remove it.
								player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_12504_, SoundSource.AMBIENT, 1.5F, 1.0F);
								
								if (!player.m_150110_().f_35937_) {
									stack.m_41774_(1);
								}
							}
						}
					}
				}
			}
		}
	}
}
