/*
 * Lets a player move an anvil block back one stage by right-clicking it with at least anvilCost
 * items of Items.f_42416_ while m_6047_ is true. f_50323_ becomes f_50322_, and f_50324_ becomes
 * f_50323_, keeping the facing. It acts only when f_46443_ is false, the hand is MAIN_HAND and
 * anvilRepair is enabled; otherwise the event is left as it was.
 */
package com.calrolix.durabuilt.events;

import com.calrolix.durabuilt.util.ConfigurationHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class RightClickBlockEvents {
	
	public static void rightClickAnvil(PlayerInteractEvent.RightClickBlock event) {
		Player player = event.getPlayer();
		ItemStack stack = player.m_21205_();
		Level world = player.f_19853_;
		BlockPos pos = event.getHitVec().m_82425_();
		BlockState state = world.m_8055_(pos);
		// Cost is read before any check. With anvilCost 4, a stack of 3 does nothing, while a
		// stack of 4 passes and is used up unless f_35937_ is set.
		int cost = ConfigurationHandler.SETTINGS.anvilCost.get();
		
		if (!world.f_46443_ && event.getHand() == InteractionHand.MAIN_HAND && ConfigurationHandler.SETTINGS.anvilRepair.get()) {
			if (state.m_60734_() instanceof AnvilBlock) {
				// anvilBlock is taken from the state before any swap, so one click matches at most
				// one of the two branches below and moves the anvil a single stage.
				AnvilBlock anvilBlock = (AnvilBlock) state.m_60734_();
				DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
				
				if (player.m_6047_() && stack.m_41720_() == Items.f_42416_ && stack.m_41613_() >= cost) {
					if (anvilBlock == Blocks.f_50323_) {
						// The new state starts from the target block's default and copies FACING
						// from the old state, so the anvil keeps its orientation.
						world.m_46597_(pos, Blocks.f_50322_.m_49966_().m_61124_(FACING, state.m_61143_(FACING)));
						player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11671_, SoundSource.AMBIENT, 1.5F, 1.0F);
						if (!player.m_150110_().f_35937_) {
							stack.m_41774_(cost);
						}
					}
					
					if (anvilBlock == Blocks.f_50324_) {
						world.m_46597_(pos, Blocks.f_50323_.m_49966_().m_61124_(FACING, state.m_61143_(FACING)));
						player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11671_, SoundSource.AMBIENT, 1.5F, 1.0F);
						if (!player.m_150110_().f_35937_) {
							stack.m_41774_(cost);
						}
					}
				}
			}
		}
	}
}
