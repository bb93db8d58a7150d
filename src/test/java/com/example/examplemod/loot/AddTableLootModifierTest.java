/*
 * Rolls loot tables through a fresh LootContext for each seed. It checks that the desert pyramid
 * chest table gives exactly one item for seeds 0 to 99, and that across those seeds all seven
 * fossil items and nothing else appear. Two other tables must give nothing, though these are
 * rolled only with seed 0.
 */
package com.example.examplemod.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootDataManager;

/** Job 20: the shipped add_table modifier adds a fossil to desert pyramid chest loot. */
class AddTableLootModifierTest {
    /**
     * Each call builds a new LootDataManager and a random source from the seed. It then looks up
     * the table via m_278676_ on the context's m_278643_ and rolls it with m_230922_.
     */
    private static List<ItemStack> roll(ResourceLocation table, long seed) {
        TestMod.start();
        LootContext context = new LootContext(RandomSource.m_216335_(seed), new LootDataManager(), table);
        return context.m_278643_().m_278676_(table).m_230922_(context);
    }

    @Test
    void desertPyramidChestLootGetsOneOfTheSevenFossilsAndOtherTablesNothing() {
        Set<Item> rolled = new HashSet<>();
        for (long seed = 0; seed < 100; seed++) {
            List<ItemStack> loot = roll(new ResourceLocation("minecraft", "chests/desert_pyramid"), seed);
            // One stack per roll means the result holds only the added fossil and nothing else.
            assertEquals(1, loot.size());
            rolled.add(loot.get(0).m_41720_());
        }
        // Every one of the seven must come up at least once in the 100 seeds, and no other item
        // may appear.
        assertEquals(Set.of(ExampleMod.FISHY_FANG_FOSSIL.get(), ExampleMod.FROSTBURN_FOSSIL.get(), ExampleMod.VIOLENT_FOSSIL.get(),
                ExampleMod.PSEUDOLPHIN_FOSSIL.get(), ExampleMod.OBNOXIOUS_FOSSIL.get(), ExampleMod.SCORPIO_FOSSIL.get(),
                ExampleMod.RAMMER_FOSSIL.get()), rolled);
        assertTrue(roll(new ResourceLocation("minecraft", "archaeology/desert_pyramid"), 0).isEmpty());
        assertTrue(roll(new ResourceLocation("minecraft", "chests/simple_dungeon"), 0).isEmpty());
    }
}
