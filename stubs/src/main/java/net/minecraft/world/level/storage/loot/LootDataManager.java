// Stand-in for Minecraft's LootDataManager: reads data/<ns>/loot_tables/<path>.json from the class path.
package net.minecraft.world.level.storage.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager implements LootDataResolver {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    @Override
    public LootTable m_278676_(ResourceLocation id) {
        // Loads each table on first request from the class path and caches it; Minecraft loads all
        // tables from data packs at reload.
        return tables.computeIfAbsent(id, LootDataManager::read);
    }

    private static LootTable read(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json";
        try (InputStream in = LootDataManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return new LootTable(id, null);
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new LootTable(id, JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read loot table " + id, e);
        }
    }
}
