/*
 * Checks the Proapteryx on a stone floor built by Worlds.pond. Twelve natural spawns must all be
 * babies and must cover exactly three variants between them. Each must keep its variant and an age
 * of -6000 when its saved tag is loaded into a fresh entity. A second test has a player hurt a
 * spawn-egg bird, then watches its yaw for 100 ticks and requires the largest one-tick turn to be
 * exactly three degrees.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.MobSpawnType;

/** Job 8: the Proapteryx. */
class ProapteryxTest {
    @Test
    void naturalSpawnsAreBabiesOfThreeVariantsAndSurviveSaving() {
        ServerLevel level = Worlds.pond(12, 20, 0);
        Set<Object> variants = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            // x runs from -6 to 5, so each of the twelve birds gets its own block.
            ProapteryxEntity bird = Worlds.spawn(level, ExampleMod.PROAPTERYX.get(), i - 6, 64, 0, MobSpawnType.NATURAL);
            assertTrue(bird.m_6162_());
            variants.add(bird.getVariant());
            // The copy is never added to the level and is filled only from the bird's saved tag,
            // so it can only hold what the save wrote.
            ProapteryxEntity copy = ExampleMod.PROAPTERYX.get().m_20615_(level);
            copy.m_20258_(bird.m_20240_(new CompoundTag()));
            assertEquals(bird.getVariant(), copy.getVariant());
            // No tick runs between the spawn and the save, so the age has not moved from its
            // starting value of -6000.
            assertEquals(-6000, copy.m_146764_());
        }
        // Exactly three distinct variants must appear over twelve spawns, so both a missing
        // variant and an extra one fail.
        assertEquals(3, variants.size());
    }

    @Test
    void itTurnsAtMostThreeDegreesATick() {
        ServerLevel level = Worlds.pond(13, 20, 0);
        ProapteryxEntity bird = Worlds.spawn(level, ExampleMod.PROAPTERYX.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        // A hit from a player two blocks away gives the bird something to react to, which makes it
        // turn.
        bird.m_6469_(bird.m_269291_().m_269075_(Worlds.player(level, 2, 64, 0)), 1);
        float largest = 0;
        for (int i = 0; i < 100; i++) {
            float before = bird.m_146908_();
            level.tick();
            // The yaw difference is wrapped into -180..180, so a step from 179 to -179 counts as 2
            // degrees, not 358.
            largest = Math.max(largest, Math.abs(Mth.m_14177_(bird.m_146908_() - before)));
        }
        // Requiring equality with 3, not just at most 3, also makes the bird reach the cap at
        // least once.
        assertEquals(3, largest, 1e-4);
    }
}
