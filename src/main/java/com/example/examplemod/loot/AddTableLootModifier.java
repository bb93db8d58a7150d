/*
 * A global loot modifier that, when its conditions pass, rolls one more loot table and appends
 * what it yields to the loot already generated. The codec reads the conditions plus a "table"
 * string and turns it into a ResourceLocation. doApply looks that table up through the context and
 * rolls it with the same context.
 */
package com.example.examplemod.loot;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Adds the items rolled from another loot table, named by "table", to the generated loot when the
 * modifier's conditions pass.
 */
public class AddTableLootModifier extends LootModifier {
    /**
     * The table is written as a plain string, for example "table":
     * "minecraft:chests/simple_dungeon", and turned back into a string by toString when encoding;
     * each get() builds a new codec.
     */
    public static final Supplier<Codec<AddTableLootModifier>> CODEC = () -> RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(Codec.STRING.xmap(ResourceLocation::new, ResourceLocation::toString).fieldOf("table").forGetter(m -> m.table))
            .apply(inst, AddTableLootModifier::new));

    private final ResourceLocation table;

    public AddTableLootModifier(LootItemCondition[] conditions, ResourceLocation table) {
        super(conditions);
        this.table = table;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Every stack the named table yields is added after the existing entries, and the same
        // list object is changed in place and returned.
        context.m_278643_().m_278676_(this.table).m_79148_(context, generatedLoot::add);
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // Calls the supplier, so each call returns a newly built codec.
        return CODEC.get();
    }
}
