/*
 * Checks a bottom-walking water creature. Three hundred natural spawns must all be young, report
 * one MobType, and include between 15 and 50 of the SPECTRE variant. Dropped into water at y 69 it
 * must settle at y 64 on the ground, stay at 64 while moving more than a block, and turn no more
 * than 2 degrees per tick. On land its air runs down to -20 before a 2-point hit resets it, water
 * restores it, and variant and health survive a save.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.variant.PalaeoisipusVariant;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.block.Blocks;

/** Job 10: the Palaeoisipus. */
class PalaeoisipusTest {
    @Test
    void naturalSpawnsAreBabyWaterMobsAboutOneInTenSpectre() {
        ServerLevel level = Worlds.pond(16, 1, 0);
        int spectres = 0;
        for (int i = 0; i < 300; i++) {
            PalaeoisipusEntity crab = Worlds.spawn(level, ExampleMod.PALAEOISIPUS.get(), 0, 64, 0, MobSpawnType.NATURAL);
            assertTrue(crab.m_6162_());
            assertEquals(MobType.f_21644_, crab.m_6336_());
            if (crab.getVariant() == PalaeoisipusVariant.SPECTRE) spectres++;
        }
        // One in ten of 300 is about 30; the bounds 15 and 50 leave room for random variation.
        assertTrue(spectres >= 15 && spectres <= 50, "spectres " + spectres);
    }

    @Test
    void inWaterItSinksAndWalksTheBottomTurningAtMostTwoDegreesATick() {
        ServerLevel level = Worlds.pond(17, 20, 6);
        PalaeoisipusEntity crab = Worlds.spawn(level, ExampleMod.PALAEOISIPUS.get(), 0, 69, 0, MobSpawnType.SPAWN_EGG);
        Worlds.tick(level, 40);
        assertEquals(64, crab.m_20186_(), 1e-6);
        assertTrue(crab.m_20096_());
        float largest = 0;
        double highest = 0, start = crab.m_20185_(), startZ = crab.m_20189_();
        for (int i = 0; i < 400; i++) {
            float before = crab.m_146908_();
            level.tick();
            // The largest absolute per-tick yaw change over 400 ticks must equal 2 within 1e-4, so
            // turns reach 2 degrees but never exceed it.
            largest = Math.max(largest, Math.abs(Mth.m_14177_(crab.m_146908_() - before)));
            highest = Math.max(highest, crab.m_20186_());
        }
        assertEquals(2, largest, 1e-4);
        assertEquals(64, highest, 1e-6);
        // Distance is measured as |dx| + |dz| from the settled spot and must exceed 1.
        assertTrue(Math.abs(crab.m_20185_() - start) + Math.abs(crab.m_20189_() - startZ) > 1);
    }

    @Test
    void onLandItsAirRunsDownThenItTakesTwoDamage() {
        ServerLevel level = Worlds.pond(18, 20, 0);
        PalaeoisipusEntity crab = Worlds.spawn(level, ExampleMod.PALAEOISIPUS.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        SuzhousaurusEntity other = Worlds.spawn(level, ExampleMod.SUZHOUSAURUS.get(), 10, 64, 10, MobSpawnType.SPAWN_EGG);
        // A land creature with air set to 0 reads 4 one tick later, while the crab's air only
        // falls.
        other.m_20301_(0);
        Worlds.tick(level, 1);
        assertEquals(4, other.m_20146_());
        Worlds.tick(level, 99);
        assertEquals(200, crab.m_20146_());
        Worlds.tick(level, 220);
        // After 100 ticks air is 200 and after 220 more it is -20, a fall of one per tick (200 −
        // 220 = −20), with health still at 20.
        assertEquals(-20, crab.m_20146_());
        assertEquals(20, crab.m_21223_(), 1e-6);
        Worlds.tick(level, 1);
        // The next tick deals 2 damage (20 to 18) and sets air back to 0.
        assertEquals(18, crab.m_21223_(), 1e-6);
        assertEquals(0, crab.m_20146_());
        level.m_7731_(crab.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
        level.tick();
        // One tick in the water set at its position must bring air to the value returned by
        // m_6062_.
        assertEquals(crab.m_6062_(), crab.m_20146_());

        PalaeoisipusEntity copy = ExampleMod.PALAEOISIPUS.get().m_20615_(level);
        copy.m_20258_(crab.m_20240_(new CompoundTag()));
        assertEquals(crab.getVariant(), copy.getVariant());
        assertEquals(18, copy.m_21223_(), 1e-6);
    }
}
