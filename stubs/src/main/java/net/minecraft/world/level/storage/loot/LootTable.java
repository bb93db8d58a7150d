// Stand-in for Minecraft's LootTable: pools of weighted item entries, each rolled its number of times.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    private record Entry(Item item, int weight) { }

    private record Pool(JsonElement rolls, List<Entry> entries) { }

    private final ResourceLocation id;
    private final List<Pool> pools = new ArrayList<>();

    LootTable(ResourceLocation id, JsonObject json) {
        this.id = id;
        if (json == null || !json.has("pools")) return;
        for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            List<Entry> entries = new ArrayList<>();
            for (JsonElement e : pool.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                // Only item entries are read; other entry types, conditions, functions and bonus
                // rolls are ignored here, unlike Minecraft.
                if (!"minecraft:item".equals(entry.get("type").getAsString())) continue;
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
                if (item == null) throw new IllegalStateException("Unknown item " + entry.get("name") + " in loot table " + id);
                entries.add(new Entry(item, entry.has("weight") ? entry.get("weight").getAsInt() : 1));
            }
            pools.add(new Pool(pool.get("rolls"), entries));
        }
    }

    /** The rolls of a pool: a number, or a uniform {min, max}. */
    private static int rolls(JsonElement rolls, RandomSource random) {
        // Any object is read as a uniform range from its min and max, whatever its type; Minecraft
        // also has binomial and other providers.
        if (rolls.isJsonPrimitive()) return rolls.getAsInt();
        JsonObject range = rolls.getAsJsonObject();
        int min = range.get("min").getAsInt(), max = range.get("max").getAsInt();
        return min + random.m_188503_(max - min + 1);
    }

    /** getRandomItemsRaw: the rolled items, before any loot modifier. */
    public void m_79148_(LootContext context, Consumer<ItemStack> output) {
        RandomSource random = context.m_230907_();
        for (Pool pool : pools) {
            int total = pool.entries.stream().mapToInt(Entry::weight).sum();
            if (total <= 0) continue;
            for (int n = rolls(pool.rolls, random); n > 0; n--) {
                int pick = random.m_188503_(total);
                for (Entry entry : pool.entries) {
                    pick -= entry.weight;
                    if (pick < 0) {
                        output.accept(new ItemStack(entry.item));
                        break;
                    }
                }
            }
        }
    }

    /** getRandomItems: the rolled items with the global loot modifiers applied, as Forge does. */
    public ObjectArrayList<ItemStack> m_230922_(LootContext context) {
        ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
        m_79148_(context, items::add);
        return LootModifierManager.modifyLoot(id, items, context);
    }
}
