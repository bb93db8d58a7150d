/*
 * Checks that the launcher starts the mod as Forge would. The first test walks ExampleMod's public
 * static fields by reflection, gathering each DeferredRegister's registry and then checking that
 * every RegistryObject is present under its id in one of them. It then checks the config defaults
 * and the renderer count. The second test starts a dedicated server in FreshLoader, which
 * ConfigTest also uses, and checks which classes that loader has loaded.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import launcher.Launcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

/** Job 1: the mod starts through the launcher as Forge would start it. */
class ModStartTest {
    @Test
    void everyDeferredEntryIsRegisteredUnderItsIdAndTheConfigIsRead() throws Exception {
        Launcher.Started started = TestMod.start();
        assertTrue(started.mod() instanceof ExampleMod);
        List<ForgeRegistry<?>> registries = new ArrayList<>();
        // getFields returns only public fields, so a registry object held in a non-public field is
        // not checked or counted.
        for (Field field : ExampleMod.class.getFields()) {
            if (field.getType() == DeferredRegister.class) {
                registries.add(ForgeRegistry.of(((DeferredRegister<?>) field.get(null)).getRegistryKey()));
            }
        }
        int entries = 0;
        for (Field field : ExampleMod.class.getFields()) {
            if (field.getType() != RegistryObject.class) continue;
            RegistryObject<?> object = (RegistryObject<?>) field.get(null);
            assertTrue(object.isPresent(), field.getName());
            // Compared with ==, so the registry must hold the very object the RegistryObject
            // returns.
            assertTrue(registries.stream().anyMatch(r -> r.getValue(object.getId()) == object.get()), field.getName());
            entries++;
        }
        // Must equal the number of public RegistryObject fields; adding or removing one changes
        // the expected count.
        assertEquals(45, entries);
        assertEquals(42, Config.magicNumber);
        assertEquals("The magic number is... ", Config.magicNumberIntroduction);
        // With no config file the default list holds one name, so the set has one item.
        assertEquals(1, Config.items.size());
        // The total renderer count must be 10.
        assertEquals(8, started.renderers().size() - 2);
    }

    /** Loads the mod and the stand-in afresh, so the start happens in a class loader of its own. */
    static final class FreshLoader extends URLClassLoader {
        FreshLoader() throws Exception {
            // With the platform loader as parent, classes on the class path are not delegated
            // upward, so this loader defines its own copies of them.
            super(classPath(), ClassLoader.getPlatformClassLoader());
        }

        private static URL[] classPath() throws Exception {
            List<URL> urls = new ArrayList<>();
            // Every java.class.path entry, split on the platform path separator, becomes a URL in
            // the same order.
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(entry).toURI().toURL());
            return urls.toArray(new URL[0]);
        }

        boolean loaded(String name) {
            // Reports only classes this loader has already loaded, which tells whether the start
            // reached them.
            return findLoadedClass(name) != null;
        }
    }

    @Test
    void aDedicatedServerLoadsNoClientClass() throws Exception {
        try (FreshLoader loader = new FreshLoader()) {
            Class<?> launcher = loader.loadClass("launcher.Launcher");
            Class<?> dist = loader.loadClass("net.minecraftforge.api.distmarker.Dist");
            // Starting as DEDICATED_SERVER must load ExampleMod and Config but neither the client
            // event class nor the client's Minecraft class.
            launcher.getMethod("start", dist).invoke(null, dist.getField(Dist.DEDICATED_SERVER.name()).get(null));
            assertTrue(loader.loaded("com.example.examplemod.ExampleMod"));
            assertTrue(loader.loaded("com.example.examplemod.Config"));
            assertFalse(loader.loaded("com.example.examplemod.ExampleMod$ClientModEvents"));
            assertFalse(loader.loaded("net.minecraft.client.Minecraft"));
        }
    }
}
