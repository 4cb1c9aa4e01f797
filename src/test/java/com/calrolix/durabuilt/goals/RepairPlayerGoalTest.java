/*
 * Tests the goal by which a villager repairs the player's gear. Each test gets a fresh level and
 * player. A villager joins at a given distance, an optional set-up step runs, and the world ticks
 * once. An armorer close by repairs the item in the main hand by 250 points, or the boots if the
 * hand is empty, and then rests for the cooldown. The wrong profession, a leash, sleep or too low
 * a level stops the repair. A villager farther off walks toward the player first.
 */
package com.calrolix.durabuilt.goals;

import static com.calrolix.durabuilt.util.ConfigurationHandler.SETTINGS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.calrolix.durabuilt.ModTest;

import java.util.function.Consumer;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class RepairPlayerGoalTest extends ModTest {
    /**
     * JUnit makes a new test instance for each test method by default, so each test starts with
     * its own level and player.
     */
    private final Level level = new Level(false);
    private final Player player = new Player(level, 0, 64, 0);

    /** A villager joins the world this far from the player, is set up, and the world ticks once. */
    private Villager joinAndTick(VillagerProfession profession, int professionLevel, double distance, Consumer<Villager> setUp) {
        // Each call adds the player again, and all calls within one test share this level.
        level.addFreshEntity(player);
        Villager villager = new Villager(level, distance, 64, 0, profession, professionLevel);
        level.addFreshEntity(villager);
        // The set-up runs after the villager joins but before the tick, so flags such as leashed
        // are in place when the goal first checks.
        setUp.accept(villager);
        level.tick();
        return villager;
    }

    private int swordDamageAfterATick(VillagerProfession profession, int professionLevel, Consumer<Villager> setUp) {
        ItemStack sword = worn(400);
        player.equip(EquipmentSlot.MAINHAND, sword);
        // At distance 1 the villager stands right by the player, so only the profession, level or
        // set-up can stop the repair.
        joinAndTick(profession, professionLevel, 1, setUp);
        return sword.m_41773_();
    }

    @Test
    void anArmorerRepairsTheSwordInHandThenRests() {
        ItemStack sword = worn(400);
        player.equip(EquipmentSlot.MAINHAND, sword);
        Villager villager = joinAndTick(VillagerProfession.f_35586_, 1, 1, v -> {});
        // 400 damage less the 250 repaired leaves 150 on the 500-durability item.
        assertEquals(150, sword.m_41773_());
        // The rest lasts the default cooldown of 300 seconds at 20 ticks a second.
        assertEquals(300 * 20, villager.effects.get(MobEffects.f_19613_).duration);
        sword.m_41721_(400);
        for (int tick = 0; tick < 20; tick++) {
            level.tick();
        }
        // The sword is damaged again and given 20 ticks, and the resting villager leaves it alone.
        assertEquals(400, sword.m_41773_());
    }

    @Test
    void withNothingInHandTheBootsAreRepaired() {
        ItemStack boots = worn(400);
        player.equip(EquipmentSlot.FEET, boots);
        joinAndTick(VillagerProfession.f_35586_, 1, 1, v -> {});
        assertEquals(150, boots.m_41773_());
    }

    @Test
    void noRepairByAFarmerALeashedOrSleepingOrTooLowLevelVillager() {
        // These calls share one level, so the earlier villagers stay farmer, leashed or sleeping
        // and cannot repair the next sword.
        assertEquals(400, swordDamageAfterATick(VillagerProfession.f_35590_, 5, v -> {}));
        assertEquals(400, swordDamageAfterATick(VillagerProfession.f_35586_, 1, v -> v.leashed = true));
        assertEquals(400, swordDamageAfterATick(VillagerProfession.f_35586_, 1, v -> v.sleeping = true));
        // Raising the minimum level to 2 shuts out the level 1 armorer.
        with(SETTINGS.giveMinLevel, 2, () -> assertEquals(400, swordDamageAfterATick(VillagerProfession.f_35586_, 1, v -> {})));
    }

    @Test
    void aVillagerSixBlocksOffSetsOutBeforeRepairing() {
        ItemStack sword = worn(400);
        player.equip(EquipmentSlot.MAINHAND, sword);
        Villager villager = joinAndTick(VillagerProfession.f_35586_, 1, 6, v -> {});
        // After one tick the villager's path already targets the player, while the sword still has
        // all its damage.
        assertSame(player, villager.m_21573_().target);
        assertEquals(400, sword.m_41773_());
    }
}
