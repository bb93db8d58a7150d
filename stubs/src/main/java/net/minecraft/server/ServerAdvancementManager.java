// Stand-in for Minecraft's ServerAdvancementManager: reads data/<ns>/advancements/<path>.json from the class path.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Optional<Advancement>> loaded = new HashMap<>();

    /** getAdvancement: null when no file holds it. */
    public Advancement m_136041_(ResourceLocation id) {
        // Reads each id's file from the class path on its first lookup and caches the result,
        // misses included; Minecraft loads all advancements from data packs at reload.
        return loaded.computeIfAbsent(id, ServerAdvancementManager::read).orElse(null);
    }

    private static Optional<Advancement> read(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
        try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                return Optional.of(new Advancement(id, json.getAsJsonObject("criteria").keySet()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read advancement " + id, e);
        }
    }
}
