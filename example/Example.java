// The example: plays the game's part on the stand-in in stubs/ (not the game). It loads the mod as Forge would,
// lets one armorer and one player meet, and prints what each step changed.

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static void main(String[] args) throws Exception {
        // Runs the mod's setup as Forge would, registering its items and event listeners before
        // anything below looks them up.
        ModLoader.load();
        // Both names must match what the mod registers under durabuilt, as DurabuiltTest checks.
        System.out.println("Loaded: " + ForgeRegistries.ITEMS.getValue(new ResourceLocation("durabuilt", "repair_service"))
                + " and " + ForgeRegistries.ITEMS.getValue(new ResourceLocation("durabuilt", "full_repair_service")));

        // false makes this a server-side level; the tests show the service item, the anvil mend
        // and the rest reset all do nothing on a client level.
        Level level = new Level(false);
        // The level-1 armorer is made now for the trade listings but joins the world only at the
        // sword step, so it can repair nothing before then.
        Villager villager = new Villager(level, 3, 64, 0, VillagerProfession.f_35586_, 1);
        VillagerTradesEvent trades = new VillagerTradesEvent(VillagerProfession.f_35586_);
        MinecraftForge.EVENT_BUS.post(trades);
        // Each listing builds an offer from this villager and a new Random, so each printed offer
        // is one sample for its level.
        trades.getTrades().forEach((tradeLevel, listings) -> listings.forEach(listing ->
                System.out.println("The armorer's trades at level " + tradeLevel + ": " + listing.m_5670_(villager, new Random()))));

        Player player = new Player(level, 0, 64, 0);
        level.addFreshEntity(player);
        ItemStack chestplate = damaged(Items.IRON_CHESTPLATE, 200);
        player.equip(EquipmentSlot.CHEST, chestplate);
        // Level 1's first listing is the repair service, and its result is copied so the offer's
        // own stack stays in place.
        MerchantOffer offer = trades.getTrades().get(1).get(0).m_5670_(villager, new Random());
        player.inventory.add(offer.result.copy());
        System.out.println("The player buys " + offer.result + " wearing a chestplate: " + chestplate);
        // One tick lets the service in the inventory repair the worn chestplate and be used up, as
        // RepairItemTest shows.
        player.tick();
        System.out.println("After a tick: the chestplate " + chestplate + ", the inventory " + player.inventory);

        BlockPos anvil = new BlockPos(1, 64, 0);
        // The anvil faces east, so the printed state shows whether the facing was kept after the
        // mend.
        level.m_46597_(anvil, Blocks.f_50324_.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST));
        // This same stack object is printed after the clicks, so the count shown is what remains;
        // at the default cost of 1, one ingot goes.
        ItemStack ingots = new ItemStack(Items.f_42416_, 3);
        player.equip(EquipmentSlot.MAINHAND, ingots);
        player.crouching = true;
        System.out.println("Crouching with " + ingots + ", the player right-clicks " + level.m_8055_(anvil));
        // The click is posted for both hands in the game's order, yet only one mend step happens
        // per click.
        for (InteractionHand hand : InteractionHand.values()) {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, new BlockHitResult(anvil)));
        }
        System.out.println("Now it is " + level.m_8055_(anvil) + ", and " + ingots + " are left");

        ItemStack sword = damaged(Items.IRON_SWORD, 200);
        player.equip(EquipmentSlot.MAINHAND, sword);
        player.crouching = false;
        // The armorer joins after the player, 3 blocks off along x, and its goals run on the level
        // ticks below.
        level.addFreshEntity(villager);
        System.out.println("The armorer joins the world 3 blocks from the player, who holds a sword: " + sword);
        // The loop stops at the first tick the armorer has the resting effect, which a repair
        // gives it; if that does not happen within 20 ticks, nothing is printed.
        for (int tick = 1; tick <= 20; tick++) {
            level.tick();
            if (villager.m_21023_(MobEffects.f_19613_)) {
                // The player stands at x 0, so the villager's x is its distance, rounded to one
                // decimal; the duration is in ticks, so dividing by 20 gives seconds.
                System.out.println("After " + tick + " ticks the armorer stands " + Math.round(villager.m_20185_() * 10) / 10.0 + " blocks off; the sword: "
                        + sword + "; the armorer rests for " + villager.effects.get(MobEffects.f_19613_).duration / 20 + " seconds");
                break;
            }
        }

        // The same ingot stack, one short after the anvil, goes back in hand; crouching with it
        // ends the rest and spends one ingot, as TradeEventsTest shows.
        player.equip(EquipmentSlot.MAINHAND, ingots);
        player.crouching = true;
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, villager));
        System.out.println("Crouching, the player right-clicks the armorer with iron ingots: resting " + villager.m_21023_(MobEffects.f_19613_)
                + ", " + ingots + " left");
    }

    /**
     * Builds a single item and sets its damage directly, so 200 means 200 points of its durability
     * used.
     */
    private static ItemStack damaged(Item item, int damage) {
        ItemStack stack = new ItemStack(item, 1);
        stack.m_41721_(damage);
        return stack;
    }
}
