/*
 * Each test writes a TOML file into a temp directory, points the launcher at it with a system
 * property, and starts a dedicated server in a new class loader. Config's static fields therefore
 * start fresh for each file. Values are read back by reflection and checked against common setup's
 * log lines.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.api.distmarker.Dist;

/** Job 3: the launcher loads config/weirdandwonderful-common.toml into Config before common setup. */
class ConfigTest {
    @TempDir
    Path dir;

    /** Starts the mod afresh with this config file; gives Config's three fields and common setup's log. */
    private List<Object> start(String toml) throws Exception {
        Files.writeString(dir.resolve("weirdandwonderful-common.toml"), toml);
        Path log = dir.resolve("log.txt");
        // Set before the fresh loader starts anything, and cleared in the finally block so later
        // starts in the same JVM do not inherit them.
        System.setProperty("weirdandwonderful.configDir", dir.toString());
        System.setProperty("org.slf4j.simpleLogger.logFile", log.toString());
        try (ModStartTest.FreshLoader loader = new ModStartTest.FreshLoader()) {
            Class<?> dist = loader.loadClass(Dist.class.getName());
            // Dist is loaded through the same loader, because getMethod needs that loader's Dist
            // class to match the start method's parameter type.
            loader.loadClass("launcher.Launcher").getMethod("start", dist).invoke(null, dist.getField("DEDICATED_SERVER").get(null));
            Class<?> config = loader.loadClass(Config.class.getName());
            Set<String> items = new HashSet<>();
            // Items are compared as strings because Item objects from the fresh loader belong to
            // different classes than this test's; the expected names show toString gives the path,
            // such as "iron_ingot".
            for (Object item : (Set<?>) config.getField("items").get(null)) items.add(item.toString());
            return List.of(config.getField("magicNumberIntroduction").get(null), config.getField("magicNumber").get(null), items,
                    Files.readAllLines(log));
        } finally {
            System.clearProperty("weirdandwonderful.configDir");
            System.clearProperty("org.slf4j.simpleLogger.logFile");
        }
    }

    @Test
    void theFilesValuesReachConfigAndCommonSetupsLog() throws Exception {
        List<Object> loaded = start("magicNumberIntroduction = \"Seven is \"\nmagicNumber = 7\n"
                + "items = [\"minecraft:iron_ingot\", \"weirdandwonderful:moa_feather\"]\n");
        assertEquals("Seven is ", loaded.get(0));
        assertEquals(7, loaded.get(1));
        assertEquals(Set.of("iron_ingot", "moa_feather"), loaded.get(2));
        List<?> log = (List<?>) loaded.get(3);
        assertTrue(log.stream().anyMatch(l -> l.toString().endsWith("ExampleMod - Seven is 7")), log::toString);
        assertTrue(log.stream().anyMatch(l -> l.toString().endsWith("ExampleMod - ITEM >> moa_feather")), log::toString);
        assertTrue(log.stream().anyMatch(l -> l.toString().endsWith("ExampleMod - ITEM >> iron_ingot")), log::toString);
    }

    @Test
    void anItemNameThatNamesNoItemOrANumberOutOfRangeIsRefused() throws Exception {
        // One unknown name refuses the whole list, so it falls back to the default, iron_ingot,
        // instead of just dropping that entry; -1 likewise falls back to 42.
        List<Object> loaded = start("magicNumber = -1\nitems = [\"weirdandwonderful:moa_feather\", \"weirdandwonderful:no_such_item\"]\n");
        assertEquals(42, loaded.get(1));
        assertEquals(Set.of("iron_ingot"), loaded.get(2));
        assertEquals(Set.of("iron_ingot"), start("items = [\"Not A Name\"]\n").get(2));
    }
}
