/*
 * Handles the partial repair service item like FullRepairItem but with the sell settings: for a
 * Player, when the level's f_46443_ is false, it either returns sellCost of sellItem or has a
 * random equipped stack repaired by DuraHelper.getRepairValue, then calls m_41774_(1) on its own
 * stack.
 */
package com.calrolix.durabuilt.items;

import com.calrolix.durabuilt.util.ConfigurationHandler;
import com.calrolix.durabuilt.util.DuraHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class RepairItem extends Item {
    public RepairItem() {
        super(new Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1));
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> componentList, @NotNull TooltipFlag tooltipFlag) {
        componentList.add(new TranslatableComponent("tooltip.durabuilt.repair_service").m_130940_(ChatFormatting.GOLD));
        super.m_7373_(itemStack, level, componentList, tooltipFlag);
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        // Used up on the server as soon as it sits in a player's inventory: either refunds the cost or partly repairs an item
        if (entity instanceof Player) {
            Player player = (Player) entity;
            if (!level.f_46443_) {
                // A refund needs both no qualifying stack and sellRefund true; every other case
                // reaches repairRandomItem, which does nothing when no stack qualifies, so with
                // sellRefund off the payment is kept.
                if (!DuraHelper.hasRepairable(player) && ConfigurationHandler.SETTINGS.sellRefund.get()) {
                    // sellItem is config text, default "minecraft:emerald"; a null parse or an id
                    // the registry lacks skips the refund, message and sound, while m_41774_(1)
                    // still runs.
                    ResourceLocation resourceLocation = ResourceLocation.m_135820_(ConfigurationHandler.SETTINGS.sellItem.get());

                    if (resourceLocation != null) {
                        Item returnItem = ForgeRegistries.ITEMS.getValue(resourceLocation);

                        if (returnItem != null) {
                            // The refund count is sellCost (0 to 64, default 1), given through the
                            // Forge helper that fills the inventory and drops any overflow.
                            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(returnItem, ConfigurationHandler.SETTINGS.sellCost.get()));
                            player.m_6352_(new TranslatableComponent("tooltip.durabuilt.repair_service_fail").m_130940_(ChatFormatting.GRAY), player.m_142081_());
                            level.m_5594_(null, player.m_142538_(), SoundEvents.f_12507_, SoundSource.AMBIENT, 1.5F, 1.0F);
                        }
                    }
                }

                else {
                    // false selects the partial branch: the stack's m_41773_ value minus
                    // getRepairValue, so 400 - 250 leaves 150 with the default sellValue.
                    DuraHelper.repairRandomItem(player, false);
                }

                itemStack.m_41774_(1);
            }
        }

        super.m_6883_(itemStack, level, entity, slot, selected);
    }
}
