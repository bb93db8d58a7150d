/*
 * Checks that the resources on the classpath cover everything the mod registers, in three passes.
 * First it collects language keys: the creative tab's title key, two fixed action keys, and one
 * key per item, block and entity type id whose m_135827_ is ExampleMod.MODID; each key must map to
 * a non-blank string in en_us.json. Second, the mod's sound event ids must match the keys of
 * sounds.json exactly, and each file listed there must start with the Ogg "OggS" marker. Third,
 * textures from the three variant enums and from static fields on the renderers must each start
 * with the standard PNG signature.
 */
package com.example.examplemod.entity.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;
import com.example.examplemod.entity.variant.NeovenatorVariant;
import com.example.examplemod.entity.variant.PalaeoisipusVariant;
import com.example.examplemod.entity.variant.ProapteryxVariant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Issue 6's resources: names for what the mod registers, its sounds, and a PNG at every texture it names. */
class ResourcesTest {
    /**
     * Reads at most length bytes from the start of a classpath resource. The path is the failure
     * message when the resource is absent. A shorter file gives fewer bytes, which then fails the
     * caller's array comparison.
     */
    private static byte[] head(String path, int length) throws IOException {
        try (InputStream in = ResourcesTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return in.readNBytes(length);
        }
    }

    /**
     * Parses a classpath resource as UTF-8 JSON. getAsJsonObject throws unless the top level is an
     * object.
     */
    private static JsonObject json(String path) throws IOException {
        try (InputStream in = ResourcesTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Maps each registered value back to its id and keeps only ids whose m_135827_ equals
     * ExampleMod.MODID, so entries from any other source are left out.
     */
    private static <T> Stream<ResourceLocation> ours(IForgeRegistry<T> registry) {
        return registry.getValues().stream().map(registry::getKey).filter(id -> id.m_135827_().equals(ExampleMod.MODID));
    }

    @Test
    void langSoundsAndTexturesShipForEverythingTheModNames() throws IOException, IllegalAccessException {
        TestMod.start();
        JsonObject lang = json("assets/weirdandwonderful/lang/en_us.json");
        List<String> keys = new ArrayList<>(List.of(ExampleMod.EXAMPLE_TAB.get().m_40786_().getKey(),
                "action.weirdandwonderful.sit", "action.weirdandwonderful.stand"));
        ours(ForgeRegistries.ITEMS).forEach(id -> keys.add("item.weirdandwonderful." + id.m_135815_()));
        ours(ForgeRegistries.BLOCKS).forEach(id -> keys.add("block.weirdandwonderful." + id.m_135815_()));
        ours(ForgeRegistries.ENTITY_TYPES).forEach(id -> keys.add("entity.weirdandwonderful." + id.m_135815_()));
        // The fixed keys number 3, and 24 + 4 + 10 are expected from items, blocks and entity
        // types. Only the sum is checked, so 25 items with 3 blocks would still give 41 and pass.
        assertEquals(3 + 24 + 4 + 10, keys.size());
        // The key must be present and its value not blank. getAsString throws if a value is an
        // object or array rather than a string.
        for (String key : keys) assertTrue(lang.has(key) && !lang.get(key).getAsString().isBlank(), key);

        JsonObject sounds = json("assets/weirdandwonderful/sounds.json");
        Set<String> soundIds = new TreeSet<>();
        // Each event is keyed by the m_135815_ of its own m_11660_ id, not by its registry id. The
        // TreeSet drops repeats, so two events sharing one id count once toward the 5.
        ours(ForgeRegistries.SOUND_EVENTS).forEach(id -> soundIds.add(ForgeRegistries.SOUND_EVENTS.getValue(id).m_11660_().m_135815_()));
        assertEquals(5, soundIds.size());
        // Comparing the two sets checks both directions: sounds.json may neither lack a registered
        // event nor list an extra one.
        assertEquals(soundIds, new TreeSet<>(sounds.keySet()));
        for (String id : soundIds) {
            for (JsonElement sound : sounds.getAsJsonObject(id).getAsJsonArray("sounds")) {
                // Each entry in "sounds" must be a plain string; an entry written as a JSON object
                // would make getAsString throw.
                ResourceLocation file = new ResourceLocation(sound.getAsString());
                assertArrayEquals("OggS".getBytes(StandardCharsets.US_ASCII),
                        head("assets/" + file.m_135827_() + "/sounds/" + file.m_135815_() + ".ogg", 4), file.toString());
            }
        }

        Set<ResourceLocation> textures = new TreeSet<>();
        // Adds both the baby and the adult texture of every variant. The set keeps textures shared
        // between variants or ages only once.
        for (boolean baby : new boolean[] {true, false}) {
            for (NeovenatorVariant v : NeovenatorVariant.values()) textures.add(v.getTexture(baby));
            for (ProapteryxVariant v : ProapteryxVariant.values()) textures.add(v.getTexture(baby));
            for (PalaeoisipusVariant v : PalaeoisipusVariant.values()) textures.add(v.getTexture(baby));
        }
        for (EntityRenderer<?> renderer : TestMod.start().renderers().values()) {
            // getDeclaredFields sees only fields declared on the renderer's own class, not fields
            // inherited from a superclass.
            for (Field field : renderer.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == ResourceLocation.class) {
                    field.setAccessible(true);
                    // The field is static, so it is read with a null receiver.
                    ResourceLocation texture = (ResourceLocation) field.get(null);
                    if (texture.m_135827_().equals(ExampleMod.MODID)) textures.add(texture);
                }
            }
        }
        // 26 distinct textures from both sources together; a renderer field naming a variant
        // texture adds nothing new.
        assertEquals(26, textures.size(), textures.toString());
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};
        for (ResourceLocation texture : textures) {
            // The id's m_135815_ is used as the entire path under assets/<m_135827_>/. It must
            // therefore already carry its folder and file extension.
            assertArrayEquals(png, head("assets/" + texture.m_135827_() + "/" + texture.m_135815_(), 8), texture.toString());
        }
    }
}
