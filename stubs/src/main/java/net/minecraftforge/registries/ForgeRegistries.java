// Stand-in for Forge's ForgeRegistries: the registries the mod fills; items and entity types are defaulted, as in the game.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    /**
     * Not defaulted here, unlike the game's block registry, where a missing id gives air.
     */
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.of(key("block"));
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(ForgeRegistries.<Item>key("item")).defaulted("air");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(ForgeRegistries.<EntityType<?>>key("entity_type")).defaulted("pig");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(key("sound_event"));

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.m_135788_(new ResourceLocation("minecraft", name));
    }
}
