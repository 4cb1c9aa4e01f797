/*
 * Routes Forge events to the mod's handlers. Trade-list events get two repair-service offers,
 * block right-clicks go to the anvil handler, and entity interactions go to the cooldown reset.
 * Every Villager joining the world gets a RepairPlayerGoal.
 */
package com.calrolix.durabuilt.events;

import com.calrolix.durabuilt.goals.RepairPlayerGoal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "durabuilt")
public class Events {
	
	@SubscribeEvent
	public static void villagerTradeEvent(VillagerTradesEvent event) {
		// Both calls append to the lists for their configured levels, so when those levels match,
		// the single-repair offer comes before the full-repair one.
		TradeEvents.repairTrades(event);
		TradeEvents.fullRepairTrades(event);
	}
	
	@SubscribeEvent
	public static void rightClickBlockEvent(PlayerInteractEvent.RightClickBlock event) {
		RightClickBlockEvents.rightClickAnvil(event);
	}
	
	@SubscribeEvent
	public static void entityInteractEvent(PlayerInteractEvent.EntityInteract event) {
		TradeEvents.resetVillagerCooldown(event);
	}
	
	@SubscribeEvent
	public static void addRepairGoalEvent(EntityJoinWorldEvent event) {
		Entity entity = event.getEntity();
		if (entity instanceof Villager) {
			Villager villager = (Villager) entity;
			// The goal gets speed 0.5, stop distance 1.0 and area size 10.0. Its constructor
			// throws IllegalArgumentException when the villager's navigation is neither ground nor
			// flying.
			villager.f_21345_.m_25352_(2, new RepairPlayerGoal(villager, 0.5D, 1.0F, 10.0F));
		}
	}
}
