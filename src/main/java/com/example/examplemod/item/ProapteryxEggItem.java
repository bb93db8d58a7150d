package com.example.examplemod.item;

import com.example.examplemod.entity.ThrownProapteryxEgg;

import net.minecraft.world.item.Item;

/**
 * Thrown like the moa egg, launching a ThrownProapteryxEgg.
 */
public class ProapteryxEggItem extends MoaEggItem {
    public ProapteryxEggItem(Item.Properties properties) {
        // Same throw and stack rules as MoaEggItem; only the launched entity differs.
        super(properties, ThrownProapteryxEgg::new);
    }
}
