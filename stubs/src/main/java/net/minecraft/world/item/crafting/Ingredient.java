// Stand-in for Minecraft's Ingredient: matches stacks of the listed items.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) {
        this.items = items;
    }

    /** of */
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

    @Override
    public boolean test(ItemStack stack) {
        // Empty item lists match nothing; the game's match empty stacks.
        return Arrays.stream(items).anyMatch(i -> stack.m_150930_(i.m_5456_()));
    }
}
