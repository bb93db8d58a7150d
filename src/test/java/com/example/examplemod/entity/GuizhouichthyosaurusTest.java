/*
 * Drives a tamable water creature through its player interactions in pond levels made by Worlds:
 * five feedings of one item to tame, sneak-use to sit or stand, plain use with the same item to
 * heal, riding and steering in water, a timed move with a cooldown, and what happens out of water.
 * The static adult and tame helpers are package-visible and are reused by PrehistoricAiTest. The
 * feeding count must survive writing to a CompoundTag and loading into a fresh entity, and taming
 * then continues from the saved count.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

/** Job 13: the Guizhouichthyosaurus. */
class GuizhouichthyosaurusTest {
    /**
     * Spawned with SPAWN_EGG; the riding test spawns with NATURAL to get the young one it names
     * baby.
     */
    static GuizhouichthyosaurusEntity adult(ServerLevel level, int x, int y, int z) {
        return Worlds.spawn(level, ExampleMod.GUIZHOUICHTHYOSAURUS.get(), x, y, z, MobSpawnType.SPAWN_EGG);
    }

    /** Feeds it glow ink sacs five times, which tames it, and leaves the player's hand empty. */
    static void tame(ServerPlayer player, GuizhouichthyosaurusEntity mob) {
        // One use with a stack of five plus four useAgain calls makes five feedings; each consumes
        // one item, which empties the hand.
        Worlds.use(player, mob, Items.f_151056_, 5);
        for (int i = 1; i < 5; i++) Worlds.useAgain(player, mob);
        assertTrue(mob.m_30614_());
    }

    @Test
    void theFifthFeedingTamesItAndTheCountIsSaved() {
        ServerLevel level = Worlds.pond(30, 6, 3);
        GuizhouichthyosaurusEntity mob = adult(level, 0, 64, 0);
        ServerPlayer player = Worlds.player(level, 2.5, 64, 0.5);
        // Ten items and three feedings leave 7 held and the creature still untamed, so each
        // feeding costs exactly one item.
        Worlds.use(player, mob, Items.f_151056_, 10);
        Worlds.useAgain(player, mob);
        Worlds.useAgain(player, mob);
        assertFalse(mob.m_30614_());
        assertEquals(7, Worlds.held(player));
        assertTrue(level.particles.contains(ParticleTypes.f_123762_));
        GuizhouichthyosaurusEntity saved = ExampleMod.GUIZHOUICHTHYOSAURUS.get().m_20615_(level);
        // The fresh entity loads the saved tag and must report 3 attempts; the fourth feeding on
        // it still fails, and the fifth tames it, with the player's UUID as owner and 10 − 5 = 5
        // items left.
        saved.m_20258_(mob.m_20240_(new CompoundTag()));
        assertEquals(3, saved.getTameAttempts());
        Worlds.useAgain(player, saved);
        assertFalse(saved.m_30614_());
        // The particle checked here must appear only on the feeding that tames, not on failed
        // ones.
        assertFalse(level.particles.contains(ParticleTypes.f_123750_));
        Worlds.useAgain(player, saved);
        assertTrue(saved.m_30614_());
        assertEquals(player.m_20148_(), saved.m_30615_());
        assertTrue(level.particles.contains(ParticleTypes.f_123750_));
        assertEquals(5, Worlds.held(player));
    }

    @Test
    void sneakUseTogglesSittingAndFoodHeals() {
        ServerLevel level = Worlds.pond(31, 6, 3);
        GuizhouichthyosaurusEntity mob = adult(level, 0, 64, 0);
        ServerPlayer player = Worlds.player(level, 2.5, 64, 0.5);
        tame(player, mob);
        player.m_20260_(true);
        // Sneak-use with an empty hand must return SUCCESS and toggle sitting; a second use
        // toggles back, and the two messages are checked in order, sit then stand.
        assertEquals(InteractionResult.SUCCESS, Worlds.use(player, mob, null, 0));
        assertTrue(mob.isOrderedToSit());
        Worlds.useAgain(player, mob);
        assertFalse(mob.isOrderedToSit());
        assertEquals("action.weirdandwonderful.sit", player.messages.get(0).getKey());
        assertEquals("action.weirdandwonderful.stand", player.messages.get(1).getKey());
        // The same getter that returns the creature once it is ridden is null here, so sneak-use
        // never mounts.
        assertNull(player.m_20202_());

        player.m_20260_(false);
        mob.m_6469_(mob.m_269291_().m_269264_(), 6);
        // With sneaking off, one of four held items is used on the hurt creature (held goes 4 to
        // 3) and health must end at 18.
        Worlds.use(player, mob, Items.f_151056_, 4);
        assertEquals(18, mob.m_21223_(), 1e-6);
        assertEquals(3, Worlds.held(player));
    }

    @Test
    void anAdultIsRiddenAndSteeredInWaterWithWaterBreathingAndADashOnCooldown() {
        ServerLevel level = Worlds.pond(32, 30, 3);
        GuizhouichthyosaurusEntity mob = adult(level, 0, 65, 0);
        ServerPlayer player = Worlds.player(level, 2.5, 65, 0.5);
        // A NATURAL spawn is tamed and used like the adult, yet the player must stay unmounted.
        GuizhouichthyosaurusEntity baby = Worlds.spawn(level, ExampleMod.GUIZHOUICHTHYOSAURUS.get(), 4, 65, 4, MobSpawnType.NATURAL);
        tame(player, baby);
        Worlds.use(player, baby, null, 0);
        assertNull(player.m_20202_());
        tame(player, mob);
        assertEquals(InteractionResult.SUCCESS, Worlds.use(player, mob, null, 0));
        assertSame(mob, player.m_20202_());
        // The rider faces 40 degrees past the creature with forward input 1; it turns 3 degrees a
        // tick for 13 ticks, 1 on the 14th and 0 on the 15th, so 13 × 3 + 1 = 40 and it ends
        // aligned.
        player.m_146922_(mob.m_146908_() + 40);
        player.m_21564_(1);
        Vec3 from = mob.m_20182_();
        for (int i = 0; i < 15; i++) {
            float before = mob.m_146908_();
            level.tick();
            assertEquals(i < 13 ? 3 : i == 13 ? 1 : 0, Mth.m_14177_(mob.m_146908_() - before), 1e-3);
        }
        assertTrue(mob.m_20182_().m_82557_(from) > 1);
        // While riding in water the player must carry this effect.
        assertTrue(player.m_21023_(MobEffects.f_19608_));

        player.m_21564_(0);
        Worlds.tick(level, 20);
        double speed = mob.m_20184_().m_82553_();
        // After input 0 and 20 ticks, triggering with 90 must raise speed by more than 0.1 in one
        // tick and read 79 on the cooldown getter.
        mob.m_7888_(90);
        level.tick();
        assertTrue(mob.m_20184_().m_82553_() > speed + 0.1);
        assertEquals(79, mob.m_245614_());
        Worlds.tick(level, 9);
        assertTrue(mob.m_20069_());
        // After 9 more ticks the cooldown is 70; this second trigger must not reset it, so one
        // tick later it reads 69.
        mob.m_7888_(90);
        level.tick();
        assertEquals(69, mob.m_245614_());
        int sounds = level.sounds.size();
        Worlds.tick(level, 69);
        assertEquals(0, mob.m_245614_());
        // Only sounds recorded since the count was taken are searched, so an earlier dolphin sound
        // cannot satisfy this.
        assertTrue(level.sounds.subList(sounds, level.sounds.size()).contains("minecraft:entity.dolphin.play"));
    }

    @Test
    void onLandItIsPinnedHurtEveryTwentyTicksAndThrowsItsRiderOff() {
        // Same setup as the water tests but with a third pond argument of 0; after mounting and 3
        // ticks of forward input the rider must be off.
        ServerLevel level = Worlds.pond(33, 6, 0);
        GuizhouichthyosaurusEntity mob = adult(level, 0, 64, 0);
        ServerPlayer player = Worlds.player(level, 2.5, 64, 0.5);
        tame(player, mob);
        Worlds.use(player, mob, null, 0);
        player.m_21564_(1);
        Worlds.tick(level, 3);
        assertNull(player.m_20202_());
        assertFalse(mob.m_20160_());
        Vec3 at = mob.m_20182_();
        Worlds.tick(level, 57);
        // Over 3 + 57 = 60 ticks the creature must lose 3 health, one point per twenty ticks,
        // while its x and z stay where they were after the rider left.
        assertEquals(17, mob.m_21223_(), 1e-6);
        assertEquals(at.f_82479_, mob.m_20185_(), 1e-9);
        assertEquals(at.f_82481_, mob.m_20189_(), 1e-9);
    }
}
