// Stand-in for Forge's LootModifierManager: reads the global loot modifier list and decodes each file with its registered codec.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.net.URL;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistry;

public class LootModifierManager {
    private static final ForgeRegistry<Codec<? extends IGlobalLootModifier>> SERIALIZERS =
            ForgeRegistry.of(ResourceKey.m_135788_(new ResourceLocation("forge", "global_loot_modifier_serializers")));
    private static List<IGlobalLootModifier> modifiers = List.of();

    /** Reads every data/forge/loot_modifiers/global_loot_modifiers.json on the class path. */
    public static void load() {
        List<IGlobalLootModifier> loaded = new ArrayList<>();
        try {
            // Looks only on the class path, unlike Forge, which reads these lists from the loaded
            // data packs on each reload.
            Enumeration<URL> lists = LootModifierManager.class.getClassLoader().getResources("data/forge/loot_modifiers/global_loot_modifiers.json");
            for (URL list : Collections.list(lists)) {
                JsonObject json = read(list.openStream());
                if (json.has("replace") && json.get("replace").getAsBoolean()) loaded.clear();
                for (JsonElement entry : json.getAsJsonArray("entries")) {
                    loaded.add(decode(new ResourceLocation(entry.getAsString())));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read global loot modifiers", e);
        }
        modifiers = List.copyOf(loaded);
    }

    /** One modifier file, through the codec registered under its "type". */
    public static IGlobalLootModifier decode(ResourceLocation id) throws IOException {
        String path = "data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json";
        InputStream in = LootModifierManager.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IOException("Missing loot modifier " + id);
        JsonObject json = read(in);
        Codec<? extends IGlobalLootModifier> codec = SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
        if (codec == null) throw new IOException("Unknown loot modifier type " + json.get("type") + " in " + id);
        return codec.parse(JsonOps.INSTANCE, json).getOrThrow(false, error -> { });
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Forge's modifyLoot: every loaded modifier in turn. */
    public static ObjectArrayList<ItemStack> modifyLoot(ResourceLocation lootTableId, ObjectArrayList<ItemStack> loot, LootContext context) {
        // lootTableId goes unused here, while Forge first sets it as the context's queried table
        // id, which LootTableIdCondition then tests.
        for (IGlobalLootModifier modifier : modifiers) loot = modifier.apply(loot, context);
        return loot;
    }
}
