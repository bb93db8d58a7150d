/*
 * Checks breeding and movement of the turtle-jawed moa, using adults spawned from spawn eggs. Two
 * moas fed sugar cane from one stack must both be ready to breed, use up the stack, and produce
 * one baby. This must also work when an unfed adult stands between them. A moa must follow a
 * player holding sugar cane. It must count as running only when it moves fast along the ground,
 * not while falling.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Job 9: the turtle-jawed moa. */
class TurtleJawedMoaTest {
    private static TurtleJawedMoaEntity adult(ServerLevel level, int x, int z) {
        // Spawn-egg moas are the adults here, since the breeding below needs grown parents.
        return Worlds.spawn(level, ExampleMod.TURTLE_JAWED_MOA.get(), x, 64, z, MobSpawnType.SPAWN_EGG);
    }

    private static List<TurtleJawedMoaEntity> moas(ServerLevel level) {
        // Counts every moa in the level, babies included, so a new baby raises the count.
        return level.getEntities().stream().filter(e -> e instanceof TurtleJawedMoaEntity).map(e -> (TurtleJawedMoaEntity) e).toList();
    }

    @Test
    void twoFedAdultsBreedABabyMoa() {
        ServerLevel level = Worlds.pond(14, 20, 0);
        TurtleJawedMoaEntity a = adult(level, 0, 0), b = adult(level, 3, 0);
        ServerPlayer player = Worlds.player(level, 1.5, 64, 3.5);
        // Two pieces of cane feed a. Then useAgain feeds b from the same stack, so each feeding
        // must take exactly one.
        Worlds.use(player, a, Items.f_41909_, 2);
        Worlds.useAgain(player, b);
        assertTrue(a.m_27593_() && b.m_27593_());
        assertEquals(0, Worlds.held(player));
        Worlds.tick(level, 100);
        List<TurtleJawedMoaEntity> moas = moas(level);
        // Two parents plus one baby make three, and only the baby is young.
        assertEquals(3, moas.size());
        assertEquals(1, moas.stream().filter(TurtleJawedMoaEntity::m_6162_).count());

        ServerLevel field = Worlds.pond(16, 20, 0);
        TurtleJawedMoaEntity fed = adult(field, -3, 0), otherFed = adult(field, 3, 0);
        // The unfed adult stands at x 0, between the fed pair at -3 and 3.
        adult(field, 0, 0);
        ServerPlayer feeder = Worlds.player(field, 0.5, 64, 3.5);
        Worlds.use(feeder, fed, Items.f_41909_, 2);
        Worlds.useAgain(feeder, otherFed);
        Worlds.tick(field, 70);
        assertEquals(4, moas(field).size(), "the two fed moas pass the unfed one between them and breed");
    }

    @Test
    void itFollowsSugarCaneAndRunsOnlyWhenMovingFastAcrossTheGround() {
        ServerLevel level = Worlds.pond(15, 20, 0);
        TurtleJawedMoaEntity moa = adult(level, 0, 0);
        Worlds.tick(level, 5);
        assertFalse(moa.isRunning());
        // The player holds sugar cane 8 blocks away along x.
        ServerPlayer player = Worlds.player(level, 8.5, 64, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_41909_));
        Worlds.tick(level, 60);
        // A squared distance under 9 means the moa has come within 3 blocks after 60 ticks.
        assertTrue(moa.m_20280_(player) < 9, "distance " + moa.m_20280_(player));

        // z 90 is off the floor, which spans z -20..20, so this moa falls.
        TurtleJawedMoaEntity falling = adult(level, 0, 90);
        Worlds.tick(level, 5);
        // It is falling faster than 0.2 a tick, yet it must not count as running, because running
        // needs ground.
        assertTrue(falling.m_20184_().f_82480_ < -0.2);
        assertFalse(falling.isRunning());
        // Hurt by the player, the grounded moa flees fast and must be running within 5 ticks.
        moa.m_6469_(moa.m_269291_().m_269075_(player), 1);
        Worlds.tick(level, 5);
        assertTrue(moa.isRunning());
    }
}
