package com.example.examplemod.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.loot.LootModifierManager;

/** Job 20: the shipped add_table modifier adds a fossil to desert pyramid archaeology loot. */
class AddTableLootModifierTest {
    private static final ResourceLocation DESERT_PYRAMID = new ResourceLocation("minecraft", "archaeology/desert_pyramid");

    private static LootContext context(ResourceLocation table, long seed) {
        TestMod.start();
        return new LootContext(RandomSource.m_216335_(seed), new LootDataManager(), table);
    }

    private static List<ItemStack> roll(ResourceLocation table, long seed) {
        LootContext context = context(table, seed);
        return context.m_278643_().m_278676_(table).m_230922_(context);
    }

    @Test
    void desertPyramidArchaeologyLootGetsOneOfTheSevenFossilsAndOtherTablesNothing() {
        Set<Item> rolled = new HashSet<>();
        for (long seed = 0; seed < 100; seed++) {
            List<ItemStack> loot = roll(DESERT_PYRAMID, seed);
            assertEquals(1, loot.size());
            rolled.add(loot.get(0).m_41720_());
        }
        assertEquals(Set.of(ExampleMod.FISHY_FANG_FOSSIL.get(), ExampleMod.FROSTBURN_FOSSIL.get(), ExampleMod.VIOLENT_FOSSIL.get(),
                ExampleMod.PSEUDOLPHIN_FOSSIL.get(), ExampleMod.OBNOXIOUS_FOSSIL.get(), ExampleMod.SCORPIO_FOSSIL.get(),
                ExampleMod.RAMMER_FOSSIL.get()), rolled);
        assertTrue(roll(new ResourceLocation("minecraft", "archaeology/desert_well"), 0).isEmpty());
    }

    @Test
    void theFossilIsAddedToLootAlreadyRolled() {
        LootContext context = context(DESERT_PYRAMID, 1);
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(ExampleMod.MOA_FEATHER.get()));
        loot = LootModifierManager.modifyLoot(DESERT_PYRAMID, loot, context);
        assertEquals(2, loot.size());
        assertEquals(ExampleMod.MOA_FEATHER.get(), loot.get(0).m_41720_());
    }
}
