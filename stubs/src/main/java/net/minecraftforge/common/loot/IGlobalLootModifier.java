// Stand-in for Forge's IGlobalLootModifier: changes the loot of any table it applies to.
package net.minecraftforge.common.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
    /** The conditions of a modifier file: each object's "condition" names its type. */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(json -> {
        List<LootItemCondition> conditions = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            String type = element.getAsJsonObject().get("condition").getAsString();
            // Only forge:loot_table_id is known here; Forge decodes every registered loot
            // condition type.
            if (!type.equals("forge:loot_table_id")) throw new IllegalArgumentException("Unknown loot condition " + type);
            conditions.add(new LootTableIdCondition(new ResourceLocation(element.getAsJsonObject().get("loot_table_id").getAsString())));
        }
        return conditions.toArray(new LootItemCondition[0]);
    });

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
