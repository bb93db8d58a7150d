// Stand-in for Minecraft's Items: the vanilla items the mod and its config name, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** AIR */
    public static final Item f_41852_ = register("air");
    /** SUGAR_CANE */
    public static final Item f_41909_ = register("sugar_cane");
    /** IRON_INGOT */
    public static final Item f_42416_ = register("iron_ingot");
    /** ENCHANTED_GOLDEN_APPLE */
    public static final Item f_42437_ = register("enchanted_golden_apple");
    /** LEAD */
    public static final Item f_42655_ = register("lead");
    /** WATER_BUCKET */
    public static final Item f_42447_ = register("water_bucket");
    /** GLOW_INK_SAC */
    public static final Item f_151056_ = register("glow_ink_sac");

    private static Item register(String name) {
        // All plain Items of 64; Minecraft's water bucket stacks to 1.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
