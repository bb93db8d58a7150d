/*
 * Checks a hunting creature in pond levels built by Worlds. Twelve natural spawns must be young,
 * cover all three variants, and grow up after exactly 6000 ticks. Adults ignore one another,
 * target another mod creature and players, and a landed hit on a player sets an attack state that
 * counts down and survives a save. An item used by the player calms it, which stops targeting for
 * good and also survives a save; a player flagged through its abilities keeps the item.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Items;

/** Job 6: the Neovenator. */
class NeovenatorTest {
    private static NeovenatorEntity adult(ServerLevel level, int x, int z) {
        return Worlds.spawn(level, ExampleMod.NEOVENATOR.get(), x, 64, z, MobSpawnType.SPAWN_EGG);
    }

    @Test
    void naturalSpawnsAreBabiesOfThreeVariantsThatGrowUp() {
        ServerLevel level = Worlds.pond(6, 20, 0);
        Set<Object> variants = new HashSet<>();
        NeovenatorEntity neo = null;
        for (int i = 0; i < 12; i++) {
            // NATURAL spawns start at age -6000, so they must still be young after 5999 ticks and
            // adult after the 6000th.
            neo = Worlds.spawn(level, ExampleMod.NEOVENATOR.get(), i - 6, 64, 0, MobSpawnType.NATURAL);
            assertTrue(neo.m_6162_());
            assertEquals(-6000, neo.m_146764_());
            variants.add(neo.getVariant());
        }
        // The set keeps only distinct variants, so twelve spawns must include all three.
        assertEquals(3, variants.size());
        Worlds.tick(level, 5999);
        assertTrue(neo.m_6162_());
        level.tick();
        assertFalse(neo.m_6162_());
    }

    @Test
    void itHuntsPlayersAndOtherMobsButNotItsKindAndALandedHitStartsTheAttackState() {
        ServerLevel level = Worlds.pond(7, 20, 0);
        NeovenatorEntity neo = adult(level, 0, 0);
        // With a second adult 2 blocks away, 100 ticks must pass without any target, so its own
        // kind is never chosen.
        adult(level, 2, 0);
        Worlds.tick(level, 100);
        assertNull(neo.m_5448_());
        SuzhousaurusEntity prey = Worlds.spawn(level, ExampleMod.SUZHOUSAURUS.get(), 8, 64, 0, MobSpawnType.SPAWN_EGG);
        int ticks = 0;
        while (neo.m_5448_() == null && ticks++ < 100) level.tick();
        assertSame(prey, neo.m_5448_());

        level = Worlds.pond(8, 20, 0);
        neo = adult(level, 0, 0);
        adult(level, 1, 2);
        ServerPlayer player = Worlds.player(level, 3.5, 64, 0.5);
        ticks = 0;
        while (player.m_21223_() == player.m_21233_() && ticks++ < 200) level.tick();
        assertSame(player, neo.m_5448_());
        assertEquals(20 - 9, player.m_21223_(), 1e-6);
        // The hit sets attack state 14, which the copy must keep along with the idle state 2 set
        // just before saving; 5 ticks later the original reads 9, one step down per tick.
        assertEquals(14, neo.getAttackState());
        neo.setIdleState(2);
        NeovenatorEntity copy = ExampleMod.NEOVENATOR.get().m_20615_(level);
        copy.m_20258_(neo.m_20240_(new CompoundTag()));
        assertEquals(14, copy.getAttackState());
        assertEquals(2, copy.getIdleState());
        Worlds.tick(level, 5);
        assertEquals(9, neo.getAttackState());
    }

    @Test
    void anEnchantedGoldenAppleCalmsItForGoodAndEndsItsHunting() {
        ServerLevel level = Worlds.pond(9, 20, 0);
        NeovenatorEntity neo = adult(level, 0, 0);
        ServerPlayer player = Worlds.player(level, 3.5, 64, 0.5);
        // Using a stack of 2 must return SUCCESS, calm it and leave 1; a second use returns PASS
        // and consumes nothing.
        assertEquals(InteractionResult.SUCCESS, Worlds.use(player, neo, Items.f_42437_, 2));
        assertTrue(neo.isCalmed());
        assertEquals(1, Worlds.held(player));
        assertTrue(level.particles.contains(ParticleTypes.f_123750_));
        assertTrue(level.sounds.contains(SoundEvents.f_12644_.m_11660_().toString()));
        assertEquals(InteractionResult.PASS, Worlds.useAgain(player, neo));
        assertEquals(1, Worlds.held(player));
        // Even after being hit by the player and with prey spawned 6 blocks away, 200 ticks must
        // pass without a target and with the player's health at 20.
        neo.m_6469_(neo.m_269291_().m_269075_(player), 1);
        Worlds.spawn(level, ExampleMod.SUZHOUSAURUS.get(), 6, 64, 0, MobSpawnType.SPAWN_EGG);
        Worlds.tick(level, 200);
        assertNull(neo.m_5448_());
        assertEquals(20, player.m_21223_(), 1e-6);

        NeovenatorEntity copy = ExampleMod.NEOVENATOR.get().m_20615_(level);
        copy.m_20258_(neo.m_20240_(new CompoundTag()));
        assertTrue(copy.isCalmed());
        assertEquals(neo.getVariant(), copy.getVariant());
    }

    @Test
    void calmingStopsAChaseAndACreativePlayerKeepsTheApple() {
        ServerLevel level = Worlds.pond(10, 20, 0);
        NeovenatorEntity neo = adult(level, 0, 0);
        ServerPlayer player = Worlds.player(level, 3.5, 64, 0.5);
        // Waits for the first hit on the player, then sets the abilities flag f_35937_ so the
        // single item used is not consumed.
        int ticks = 0;
        while (player.m_21223_() == player.m_21233_() && ticks++ < 200) level.tick();
        player.m_150110_().f_35937_ = true;
        assertEquals(InteractionResult.SUCCESS, Worlds.use(player, neo, Items.f_42437_, 1));
        assertEquals(1, Worlds.held(player));
        player.m_150110_().f_35937_ = false;
        // Health is read after the hit; 200 more ticks without change show the chase ended.
        float health = player.m_21223_();
        Worlds.tick(level, 200);
        assertEquals(health, player.m_21223_(), 1e-6);
    }
}
