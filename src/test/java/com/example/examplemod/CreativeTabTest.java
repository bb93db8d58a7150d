/*
 * Starts the mod and checks EXAMPLE_TAB's title translation key and its icon item. It then builds
 * the contents and compares them with a fixed list: sixteen eggs, embryos, roe, fossils and the
 * feather, then eight spawn eggs.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Job 4: the creative menu builds example_tab from the mod's generator. */
class CreativeTabTest {
    @Test
    void theTabHasItsTitleIconAndTheItemsInCodeOrder() {
        TestMod.start();
        CreativeModeTab tab = EXAMPLE_TAB.get();
        assertEquals("creativetab.weirdandwonderful.example_tab", tab.m_40786_().getKey());
        assertEquals(SUZHOUSAURUS_EGG.get(), tab.m_40787_().m_41720_());
        // The contents must be built by this call before they are read below.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
        List<Item> expected = List.of(NEOVENATOR_EGG.get(), MICROCLEIDUS_EMBRYO.get(), FISHY_FANG_FOSSIL.get(),
                FROSTBURN_FOSSIL.get(), VIOLENT_FOSSIL.get(), SUZHOUSAURUS_EGG.get(), PSEUDOLPHIN_FOSSIL.get(),
                GUIZHOUICHTHYOSAURUS_EMBRYO.get(), OBNOXIOUS_FOSSIL.get(), PROAPTERYX_EGG.get(), RHINOPTERASPIS_ROE.get(),
                PALAEOISIPUS_ROE.get(), SCORPIO_FOSSIL.get(), RAMMER_FOSSIL.get(), MOA_FEATHER.get(), MOA_EGG.get(),
                NEOVENATOR_SPAWN_EGG.get(), MICROCLEIDUS_SPAWN_EGG.get(), SUZHOUSAURUS_SPAWN_EGG.get(),
                GUIZHOUICHTHYOSAURUS_SPAWN_EGG.get(), PROAPTERYX_SPAWN_EGG.get(), PALAEOISIPUS_SPAWN_EGG.get(),
                RHINOPTERASPIS_SPAWN_EGG.get(), TURTLE_JAWED_MOA_SPAWN_EGG.get());
        // List equality checks both order and count, so a missing, extra or duplicated item, or a
        // swapped pair, fails.
        assertEquals(expected, tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
    }
}
