/*
 * Shared helpers for the repair features: profession checks against the config flags, choosing a
 * random damaged piece of equipment from a player's six equipment slots, repairing it partly or
 * fully, computing repair amounts, and spawning particles. The items call hasRepairable and then
 * repairRandomItem; both go through getRandomDamagedItem, which builds its candidates from
 * getSlotItems over equipableSlots, so the stack checked and the stack repaired come from separate
 * draws. Every configuration value here is read from ConfigurationHandler.SETTINGS at call time.
 */
package com.calrolix.durabuilt.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DuraHelper {
    /**
     * Used only by addParticlesAroundEntity; the slot choice draws from the player's m_21187_
     * instead.
     */
    private static final Random random = new Random();

    /**
     * Returns true only when the profession equals one of thirteen constants and that constant's
     * sell flag is on; any other profession, null included, falls through to false because each
     * test is a plain reference comparison.
     */
    public static boolean canRepair(VillagerProfession profession) {
        if (profession == VillagerProfession.f_35586_ && ConfigurationHandler.SETTINGS.armorer.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35587_ && ConfigurationHandler.SETTINGS.butcher.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35588_ && ConfigurationHandler.SETTINGS.cartographer.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35589_ && ConfigurationHandler.SETTINGS.cleric.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35590_ && ConfigurationHandler.SETTINGS.farmer.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35591_ && ConfigurationHandler.SETTINGS.fisherman.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35592_ && ConfigurationHandler.SETTINGS.fletcher.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35593_ && ConfigurationHandler.SETTINGS.leatherworker.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35595_ && ConfigurationHandler.SETTINGS.mason.get()) {
            return true;
        }

        // Order of the tests does not matter, since each compares against one distinct constant.
        if (profession == VillagerProfession.f_35594_ && ConfigurationHandler.SETTINGS.librarian.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35597_ && ConfigurationHandler.SETTINGS.shepherd.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35598_ && ConfigurationHandler.SETTINGS.toolsmith.get()) {
            return true;
        }

        return profession == VillagerProfession.f_35599_ && ConfigurationHandler.SETTINGS.weaponsmith.get();
    }

    /**
     * Same structure as canRepair, but each constant is paired with its Friend flag.
     */
    public static boolean canFriendlyRepair(VillagerProfession profession) {
        if (profession == VillagerProfession.f_35586_ && ConfigurationHandler.SETTINGS.armorerFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35587_ && ConfigurationHandler.SETTINGS.butcherFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35588_ && ConfigurationHandler.SETTINGS.cartographerFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35589_ && ConfigurationHandler.SETTINGS.clericFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35590_ && ConfigurationHandler.SETTINGS.farmerFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35591_ && ConfigurationHandler.SETTINGS.fishermanFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35592_ && ConfigurationHandler.SETTINGS.fletcherFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35593_ && ConfigurationHandler.SETTINGS.leatherworkerFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35595_ && ConfigurationHandler.SETTINGS.masonFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35594_ && ConfigurationHandler.SETTINGS.librarianFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35597_ && ConfigurationHandler.SETTINGS.shepherdFriend.get()) {
            return true;
        }

        if (profession == VillagerProfession.f_35598_ && ConfigurationHandler.SETTINGS.toolsmithFriend.get()) {
            return true;
        }

        return profession == VillagerProfession.f_35599_ && ConfigurationHandler.SETTINGS.weaponsmithFriend.get();
    }

    /**
     * List.of returns an immutable list; its order does not set the iteration order in
     * getSlotItems, because that map is an EnumMap.
     */
    public static List<EquipmentSlot> equipableSlots() {
        return List.of(
                EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND,
                EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET
        );
    }

    public static boolean hasRepairable(Player player) {
        // Only whether a candidate exists matters; the randomly chosen entry is discarded.
        return getRandomDamagedItem(player, ItemStack::m_41768_) != null;
    }

    public static void repairRandomItem(Player player, boolean fullRepair) {
        // Does nothing when the player's level has f_46443_ set.
        if (!player.f_19853_.f_46443_) {
            // A fresh random draw; with two qualifying slots this may pick a different stack than
            // the one hasRepairable found, but it is non-null whenever any stack qualifies.
            Map.Entry<EquipmentSlot, ItemStack> entry = getRandomDamagedItem(player, ItemStack::m_41768_);

            if (entry != null) {
                ItemStack itemstack = entry.getValue();

                if (fullRepair) {
                    itemstack.m_41721_(0);
                } else {
                    // Example: m_41773_ 400 and sellPercent 10 on m_41776_ 1561 gives 400 - 156.1
                    // = 243.9, cast to 243; this line does no clamping, so 100 - 250 passes -150.
                    itemstack.m_41721_((int) (itemstack.m_41773_() - getRepairValue(itemstack)));
                }

                // The sound plays only when a stack was found and repaired.
                player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11671_, SoundSource.AMBIENT, 1.5F, 1.0F);
            }
        }
    }

    @Nullable
    public static Map.Entry<EquipmentSlot, ItemStack> getRandomDamagedItem(Player player, Predicate<ItemStack> itemStackPredicate) {
        Map<EquipmentSlot, ItemStack> map = getSlotItems(player);

        if (map.isEmpty()) {
            return null;
        } else {
            List<Map.Entry<EquipmentSlot, ItemStack>> list = Lists.newArrayList();

            for(Map.Entry<EquipmentSlot, ItemStack> entry : map.entrySet()) {
                ItemStack itemstack = entry.getValue();
                // getSlotItems has already left out stacks whose m_41619_ is true; the predicate
                // narrows the rest.
                if (!itemstack.m_41619_() && itemStackPredicate.test(itemstack)) {
                    list.add(entry);
                }
            }

            // Each candidate is equally likely: with three candidates nextInt(3) returns 0, 1 or
            // 2.
            return list.isEmpty() ? null : list.get(player.m_21187_().nextInt(list.size()));
        }
    }

    public static Map<EquipmentSlot, ItemStack> getSlotItems(LivingEntity livingEntity) {
        // An EnumMap iterates in EquipmentSlot declaration order, which fixes the candidate order
        // in getRandomDamagedItem.
        Map<EquipmentSlot, ItemStack> map = Maps.newEnumMap(EquipmentSlot.class);

        for(EquipmentSlot equipmentslot : equipableSlots()) {
            ItemStack itemstack = livingEntity.m_6844_(equipmentslot);
            // Slots whose stack tests m_41619_ true are left out, so the map can be empty and
            // getRandomDamagedItem then returns null.
            if (!itemstack.m_41619_()) {
                map.put(equipmentslot, itemstack);
            }
        }

        return map;

    }

    public static float getRepairValue(ItemStack stack) {
        if (ConfigurationHandler.SETTINGS.sellPercent.get() > 0) {
            // The int product runs before the float scale: m_41776_ 1561 and 10 percent give 15610
            // * 0.01 = 156.1.
            return stack.m_41776_() * ConfigurationHandler.SETTINGS.sellPercent.get() * (0.01F);
        }
        // Returned as a float so callers can subtract either kind of value the same way.
        return ConfigurationHandler.SETTINGS.sellValue.get();
    }

    public static float getFriendlyRepairValue(ItemStack stack) {
        if (ConfigurationHandler.SETTINGS.givePercent.get() > 0) {
            // Same calculation as getRepairValue, but with givePercent and giveValue.
            return stack.m_41776_() * ConfigurationHandler.SETTINGS.givePercent.get() * (0.01F);
        }
        return ConfigurationHandler.SETTINGS.giveValue.get();
    }

    public static void addParticlesAroundEntity(ParticleOptions particleOptions, Entity entity) {
        // Five particles per call.
        for(int i = 0; i < 5; ++i) {
            // Each speed component is Gaussian with standard deviation 0.02, centred on zero.
            double xSpeed = random.nextGaussian() * 0.02;
            double ySpeed = random.nextGaussian() * 0.02;
            double zSpeed = random.nextGaussian() * 0.02;
            // One block is added to m_20187_ for the y position; x and z come from m_20208_ and
            // m_20262_ with argument 1.0.
            entity.f_19853_.m_7106_(particleOptions, entity.m_20208_(1.0D), entity.m_20187_() + 1.0D, entity.m_20262_(1.0D), xSpeed, ySpeed, zSpeed);
        }
    }
}
