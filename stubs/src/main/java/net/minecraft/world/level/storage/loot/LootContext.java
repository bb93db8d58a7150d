// Stand-in for Minecraft's LootContext: the random, the tables, and (Forge) the id of the table being rolled.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final RandomSource random;
    private final LootDataResolver resolver;
    private final ResourceLocation queriedLootTableId;

    public LootContext(RandomSource random, LootDataResolver resolver, ResourceLocation queriedLootTableId) {
        this.random = random;
        this.resolver = resolver;
        this.queriedLootTableId = queriedLootTableId;
    }

    /** getRandom */
    public RandomSource m_230907_() { return random; }

    /** getResolver */
    public LootDataResolver m_278643_() { return resolver; }

    /** Forge: the table the loot is rolled for. */
    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
}
