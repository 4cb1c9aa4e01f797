/*
 * Declares the mod's Forge configuration: one static builder, one Settings instance that defines
 * every value on it, and the finished ForgeConfigSpec. Settings splits the values into six pushed
 * sections covering paid repair services, full repair services, the professions that sell them,
 * friendly villager repairs, the professions that give them, and anvil repairs. Other classes read
 * a value through SETTINGS.<field>.get() at the moment they need it, as DuraHelper and both repair
 * items do.
 */
package com.calrolix.durabuilt.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigurationHandler {
    /**
     * The constructor parameter of the same name shadows this field, so Settings defines onto
     * exactly the builder passed in.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final Settings SETTINGS = new Settings(BUILDER);
    /**
     * Static fields initialise top to bottom, so every define in the Settings constructor has
     * already run on BUILDER when build() is called; moving this line above SETTINGS would build a
     * spec without those values.
     */
    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class Settings {
        // Sell Repair Service Settings
        public final ForgeConfigSpec.BooleanValue sellRepair;
        /**
         * Declared second but defined last in its section; field order here has no effect on the
         * config, only the define calls do.
         */
        public final ForgeConfigSpec.BooleanValue sellRefund;
        /**
         * Range 0 to 5, default 1, while fullLevel defaults to 5.
         */
        public final ForgeConfigSpec.IntValue sellLevel;
        public final ForgeConfigSpec.IntValue sellMax;
        /**
         * Raw text, default "minecraft:emerald"; RepairItem parses it with
         * ResourceLocation.m_135820_ and looks it up in the item registry, so a misspelt id means
         * no refund.
         */
        public final ForgeConfigSpec.ConfigValue<String> sellItem;
        /**
         * Stack count of the refund, 0 to 64.
         */
        public final ForgeConfigSpec.IntValue sellCost;
        /**
         * 0 to 100; any value above 0 makes DuraHelper.getRepairValue ignore sellValue, so 25 on a
         * stack whose m_41776_ is 250 gives 62.5 instead of the flat 250.
         */
        public final ForgeConfigSpec.IntValue sellPercent;
        /**
         * Flat repair amount, 0 to 999999, used only while sellPercent is 0.
         */
        public final ForgeConfigSpec.IntValue sellValue;

        // Full Repair Service Settings
        public final ForgeConfigSpec.BooleanValue fullRepair;
        public final ForgeConfigSpec.BooleanValue fullRefund;
        public final ForgeConfigSpec.IntValue fullLevel;
        public final ForgeConfigSpec.IntValue fullMax;
        public final ForgeConfigSpec.ConfigValue<String> fullItem;
        /**
         * Refund count for the full service, 0 to 64, default 1, paired with fullItem.
         */
        public final ForgeConfigSpec.IntValue fullCost;

        // Sell Professions
        public final ForgeConfigSpec.BooleanValue armorer;
        public final ForgeConfigSpec.BooleanValue butcher;
        public final ForgeConfigSpec.BooleanValue cartographer;
        public final ForgeConfigSpec.BooleanValue cleric;
        public final ForgeConfigSpec.BooleanValue farmer;
        public final ForgeConfigSpec.BooleanValue fisherman;
        public final ForgeConfigSpec.BooleanValue fletcher;
        public final ForgeConfigSpec.BooleanValue leatherworker;
        public final ForgeConfigSpec.BooleanValue librarian;
        public final ForgeConfigSpec.BooleanValue mason;
        public final ForgeConfigSpec.BooleanValue shepherd;
        public final ForgeConfigSpec.BooleanValue toolsmith;
        public final ForgeConfigSpec.BooleanValue weaponsmith;

        // Villager Friendly Repair Settings
        public final ForgeConfigSpec.BooleanValue giveRepair;
        public final ForgeConfigSpec.BooleanValue giveMainHand;
        /**
         * The lower bound is 1, unlike sellLevel's 0.
         */
        public final ForgeConfigSpec.IntValue giveMinLevel;
        public final ForgeConfigSpec.IntValue giveValue;
        /**
         * Works like sellPercent but through DuraHelper.getFriendlyRepairValue, overriding
         * giveValue when above 0.
         */
        public final ForgeConfigSpec.IntValue givePercent;
        /**
         * Seconds, as its key states; default 300, range 0 to 999999.
         */
        public final ForgeConfigSpec.IntValue giveCD;
        public final ForgeConfigSpec.BooleanValue giveReset;
        /**
         * Id text in the same form as sellItem, default "minecraft:iron_ingot".
         */
        public final ForgeConfigSpec.ConfigValue<String> giveResetItem;

        // Friendly Professions
        public final ForgeConfigSpec.BooleanValue armorerFriend;
        public final ForgeConfigSpec.BooleanValue butcherFriend;
        public final ForgeConfigSpec.BooleanValue cartographerFriend;
        public final ForgeConfigSpec.BooleanValue clericFriend;
        public final ForgeConfigSpec.BooleanValue farmerFriend;
        public final ForgeConfigSpec.BooleanValue fishermanFriend;
        public final ForgeConfigSpec.BooleanValue fletcherFriend;
        public final ForgeConfigSpec.BooleanValue leatherworkerFriend;
        public final ForgeConfigSpec.BooleanValue librarianFriend;
        public final ForgeConfigSpec.BooleanValue masonFriend;
        public final ForgeConfigSpec.BooleanValue shepherdFriend;
        public final ForgeConfigSpec.BooleanValue toolsmithFriend;
        public final ForgeConfigSpec.BooleanValue weaponsmithFriend;

        // Anvil Repair Settings
        public final ForgeConfigSpec.BooleanValue anvilRepair;
        /**
         * Minimum 1, maximum 64, default 1.
         */
        public final ForgeConfigSpec.IntValue anvilCost;

        /**
         * Package-private, so only code in this package can build a Settings; each push below is
         * matched by a pop before the next section, otherwise later keys would nest under the open
         * section.
         */
        Settings(final ForgeConfigSpec.Builder BUILDER) {
            BUILDER.push("Basic Repair Service Settings");
            this.sellRepair = BUILDER.define("Some Villager Professions can sell Repair Services", true);
            this.sellLevel = BUILDER.defineInRange("Profession Level needed to sell Repair Services", 1 , 0, 5);
            this.sellMax = BUILDER.defineInRange("Max Repair Services a Villager can sell per day", 10 , 0, 999999);
            // A builder comment attaches to the value defined right after it, here sellItem.
            BUILDER.comment("Item Needed must be lowercase and spelt correctly.  If not, the Repair Service WILL NOT appear in trades.");
            // The same key appears again in the full repair section; the pushed section path keeps
            // them apart, so each holds its own default.
            this.sellItem = BUILDER.define("Item needed for Trade", "minecraft:emerald");
            this.sellCost = BUILDER.defineInRange("Amount of Trade Items Needed", 1, 0, 64);
            this.sellValue = BUILDER.defineInRange("Repair Amount per Repair Service Purchase", 250, 0, 999999);
            // The rule this comment states is carried out in DuraHelper.getRepairValue.
            BUILDER.comment("Repair a Percentage of the Items Max Durability.  (If this option is set to anything other than 0, it will override the Repair Amount)");
            this.sellPercent = BUILDER.defineInRange("Percent Value", 0, 0, 100);
            this.sellRefund = BUILDER.define("Refund the Cost if There are No Items to Repair", true);
            BUILDER.pop();

            BUILDER.push("Full Repair Service Settings (Repairs 100% of the items Durability)");
            this.fullRepair = BUILDER.define("Some Villager Professions can sell Full Repair Services", true);
            this.fullLevel = BUILDER.defineInRange("Profession Level needed to sell Full Repair Services", 5 , 0, 5);
            this.fullMax = BUILDER.defineInRange("Max Full Repair Services a Villager can sell per day", 10 , 0, 999999);
            BUILDER.comment("Item Needed must be lowercase and spelt correctly.  If not, the Full Repair Service WILL NOT appear in trades.");
            // Default "minecraft:diamond"; parsed and looked up the same way by FullRepairItem.
            this.fullItem = BUILDER.define("Item needed for Trade", "minecraft:diamond");
            this.fullCost = BUILDER.defineInRange("Amount of Trade Items Needed", 1, 0, 64);
            this.fullRefund = BUILDER.define("Refund the Cost if There are No Items to Repair", true);
            BUILDER.pop();

            BUILDER.push("Professions which Sell Repair Services");
            this.armorer = BUILDER.define("Armorer", true);
            this.butcher = BUILDER.define("Butcher", false);
            this.cartographer = BUILDER.define("Cartographer", false);
            this.cleric = BUILDER.define("Cleric", false);
            this.farmer = BUILDER.define("Farmer", false);
            this.fisherman = BUILDER.define("Fisherman", false);
            this.fletcher = BUILDER.define("Fletcher", false);
            this.leatherworker = BUILDER.define("Leatherworker", true);
            this.librarian = BUILDER.define("Librarian", false);
            this.mason = BUILDER.define("Mason", false);
            this.shepherd = BUILDER.define("Shepherd", false);
            this.toolsmith = BUILDER.define("Toolsmith", true);
            this.weaponsmith = BUILDER.define("Weaponsmith", true);
            BUILDER.pop();

            BUILDER.push("Villager Friendly Repair Settings");
            this.giveRepair = BUILDER.define("Some Villager Professions will Repair nearby players gear", true);
            this.giveMainHand = BUILDER.define("Prioritize the players Main Hand item when giving a Friendly Repair", true);
            // The sell and full level settings start at 0; this one cannot be set below 1.
            this.giveMinLevel = BUILDER.defineInRange("Minimum Profession Level needed to do Repairs", 1, 1, 5);
            this.giveValue = BUILDER.defineInRange("Durability Repaired", 250, 0, 999999);
            BUILDER.comment("Repair a Percentage of the Items Max Durability.  (If this option is set to anything other than 0, it will override the Repair Amount)");
            this.givePercent = BUILDER.defineInRange("Percent Value", 0, 0, 100);
            this.giveCD = BUILDER.defineInRange("Seconds Between Repairs", 300, 0, 999999);
            this.giveReset = BUILDER.define("Crouch + Right Clicking a Villager with the Reset Item will reset the Friendly Repair Cooldown", true);
            BUILDER.comment("Reset Item must be lowercase and spelt correctly.  If not, the Reset Friendly Repair Cooldown will not work.");
            this.giveResetItem = BUILDER.define("Reset Item", "minecraft:iron_ingot");
            BUILDER.pop();

            BUILDER.push("Professions which Offer Friendly Repairs");
            this.armorerFriend = BUILDER.define("Armorer", true);
            this.butcherFriend = BUILDER.define("Butcher", false);
            this.cartographerFriend = BUILDER.define("Cartographer", false);
            this.clericFriend = BUILDER.define("Cleric", false);
            this.farmerFriend = BUILDER.define("Farmer", false);
            this.fishermanFriend = BUILDER.define("Fisherman", false);
            this.fletcherFriend = BUILDER.define("Fletcher", false);
            this.leatherworkerFriend = BUILDER.define("Leatherworker", true);
            this.librarianFriend = BUILDER.define("Librarian", false);
            this.masonFriend = BUILDER.define("Mason", false);
            this.shepherdFriend = BUILDER.define("Shepherd", false);
            this.toolsmithFriend = BUILDER.define("Toolsmith", true);
            this.weaponsmithFriend = BUILDER.define("Weaponsmith", true);
            BUILDER.pop();

            BUILDER.push("Anvil Repair Options");
            // Default true; the iron ingot cost is set by anvilCost below.
            this.anvilRepair = BUILDER.define("Crouch + Right Clicking on a Chipped/Damaged Anvil with a stack of Iron Ingots in hand will repair it", true);
            this.anvilCost = BUILDER.defineInRange("Amount of Iron Ingots Needed for an Anvil Repair", 1, 1, 64);
            BUILDER.pop();
        }
    }
}
