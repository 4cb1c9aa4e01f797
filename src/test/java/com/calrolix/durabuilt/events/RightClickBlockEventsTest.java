/*
 * Tests the block right-click handler that mends anvils. Each case builds a player on a fresh
 * level holding one stack and places an east-facing anvil. It then posts the click for both hands
 * and reads back the text of the block state. A crouching player on a server level who holds
 * enough iron ingots mends the anvil one step and keeps its facing. The mend costs anvilCost
 * ingots unless the player is in creative. If any of these conditions is missing, the block stays
 * as it was.
 */
package com.calrolix.durabuilt.events;

import static com.calrolix.durabuilt.util.ConfigurationHandler.SETTINGS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calrolix.durabuilt.ModTest;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

class RightClickBlockEventsTest extends ModTest {
    private static Player holding(Item item, int count, boolean crouching, boolean clientSide) {
        Player player = new Player(new Level(clientSide), 0, 64, 0);
        // The stack goes in the main hand, and the off hand stays empty.
        player.equip(EquipmentSlot.MAINHAND, new ItemStack(item, count));
        player.crouching = crouching;
        return player;
    }

    /** The player right-clicks this anvil, facing east, as the game posts it for each hand; what stands there after. */
    private static String click(Player player, Block anvil) {
        // The same spot is used each time, so a second click by the same player replaces the anvil
        // placed before.
        BlockPos pos = new BlockPos(1, 64, 0);
        player.f_19853_.m_46597_(pos, anvil.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST));
        for (InteractionHand hand : InteractionHand.values()) {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, new BlockHitResult(pos)));
        }
        // The state's text names the block and its facing, for example anvil{facing=EAST}.
        return player.f_19853_.m_8055_(pos).toString();
    }

    @Test
    void crouchingWithIronIngotsMendsAnAnvilOneStepFacingKept() {
        Player player = holding(Items.f_42416_, 3, true, false);
        // The chipped anvil becomes whole, and on the next click the more damaged one becomes
        // chipped. That is one step per click, even though both hands are posted.
        assertEquals("anvil{facing=EAST}", click(player, Blocks.f_50323_));
        assertEquals("chipped_anvil{facing=EAST}", click(player, Blocks.f_50324_));
        // There were 3 ingots, and each of the two mends cost 1 at the default cost, which leaves
        // 1.
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void theAnvilStaysWithoutCrouchingIngotsEnoughOrOnTheClient() {
        // Each line removes one condition in turn: crouching, the right item, and a server level.
        assertEquals("chipped_anvil{facing=EAST}", click(holding(Items.f_42416_, 3, false, false), Blocks.f_50323_));
        assertEquals("chipped_anvil{facing=EAST}", click(holding(Items.EMERALD, 3, true, false), Blocks.f_50323_));
        assertEquals("chipped_anvil{facing=EAST}", click(holding(Items.f_42416_, 3, true, true), Blocks.f_50323_));
        // A cost of 4 is more than the 3 ingots held, so nothing is mended, and the setting is
        // restored after the check.
        with(SETTINGS.anvilCost, 4, () -> assertEquals("chipped_anvil{facing=EAST}", click(holding(Items.f_42416_, 3, true, false), Blocks.f_50323_)));
    }

    @Test
    void inCreativeNoIngotIsUsed() {
        Player player = holding(Items.f_42416_, 3, true, false);
        // Sets the ability flag that marks this player as in creative.
        player.m_150110_().f_35937_ = true;
        assertEquals("anvil{facing=EAST}", click(player, Blocks.f_50323_));
        // The stack keeps all 3 ingots even though the anvil was mended.
        assertEquals(3, player.m_21205_().m_41613_());
    }
}
