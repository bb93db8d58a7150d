/*
 * Defines three COMMON config entries on one shared builder and builds SPEC from them. Static
 * initialisers run top to bottom, so every entry is on BUILDER before SPEC is built. onLoad then
 * copies the values into public static fields, turning the item names into Item objects.
 */
package com.example.examplemod;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's COMMON config. Its values are copied into the static fields below each time the config
 * loads, which happens before common setup reads them.
 */
@Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER
            .comment("The text logged in front of the magic number")
            .define("magicNumberIntroduction", "The magic number is... ");

    /**
     * A value outside 0 to Integer.MAX_VALUE, such as -1, is refused and 42 is used instead.
     */
    private static final ForgeConfigSpec.IntValue MAGIC_NUMBER = BUILDER
            .comment("A magic number")
            .defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

    // A name that names no registered item is refused, and the list falls back to its default.
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER
            .comment("Items to log on common setup")
            .defineListAllowEmpty("items", () -> List.of("minecraft:iron_ingot"), Config::validateItemName);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These three fields keep Java defaults (null, 0, null) until onLoad has run once.
     */
    public static String magicNumberIntroduction;
    public static int magicNumber;
    public static Set<Item> items;

    /**
     * A non-string fails the pattern match, and because of the && order the ResourceLocation
     * constructor only sees strings m_135820_ gave a non-null result for; "Not A Name" and the
     * well-formed but unregistered "weirdandwonderful:no_such_item" are both refused.
     */
    private static boolean validateItemName(final Object obj) {
        return obj instanceof String itemName && ResourceLocation.m_135820_(itemName) != null
                && ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemName));
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        magicNumberIntroduction = MAGIC_NUMBER_INTRODUCTION.get();
        magicNumber = MAGIC_NUMBER.get();
        // A new set replaces the old one on every load, so duplicate names collapse to one Item
        // and an empty list gives an empty set; each name already passed validateItemName, so
        // every lookup is of a registered item.
        items = ITEM_STRINGS.get().stream()
                .map(itemName -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName)))
                .collect(Collectors.toSet());
    }
}
