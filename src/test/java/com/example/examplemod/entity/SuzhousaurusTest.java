/*
 * Follows one naturally spawned Suzhousaurus from birth to adulthood. It must start as a baby and
 * run no panic goal after 20 quiet ticks. Within one tick of a player's hit it must be panicking
 * at a set speed, and it must move away over the next ten ticks. A copy loaded from its saved tag
 * keeps its age and its reduced health. The original stays a baby until exactly its 6000th tick
 * since spawning.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.phys.Vec3;

/** Job 7: the Suzhousaurus. */
class SuzhousaurusTest {
    @Test
    void aNaturalSpawnIsABabyThatPanicsWhenHurtAndGrowsUp() {
        ServerLevel level = Worlds.pond(11, 20, 0);
        SuzhousaurusEntity suz = Worlds.spawn(level, ExampleMod.SUZHOUSAURUS.get(), 0, 64, 0, MobSpawnType.NATURAL);
        assertTrue(suz.m_6162_());
        Worlds.tick(level, 20);
        // The 20 idle ticks show that panic is not running without a cause, so the later check
        // shows the hit started it.
        assertFalse(suz.f_21345_.getRunningGoals().stream().anyMatch(g -> g instanceof PanicGoal));
        ServerPlayer player = Worlds.player(level, 3.5, 64, 0.5);
        suz.m_6469_(suz.m_269291_().m_269075_(player), 2);
        Vec3 from = suz.m_20182_();
        Worlds.tick(level, 1);
        assertTrue(suz.f_21345_.getRunningGoals().stream().anyMatch(g -> g instanceof PanicGoal));
        // While panicking, the speed must be 1.8 × 0.2 = 0.36 to six decimal places.
        assertEquals(1.8 * 0.2, suz.m_6113_(), 1e-6);
        Worlds.tick(level, 10);
        // After ten ticks of panic, its distance from where it was hit must exceed 1.
        assertTrue(suz.m_20182_().m_82557_(from) > 1);

        SuzhousaurusEntity copy = ExampleMod.SUZHOUSAURUS.get().m_20615_(level);
        copy.m_20258_(suz.m_20240_(new CompoundTag()));
        assertEquals(suz.m_146764_(), copy.m_146764_());
        // 38 is the health left after the 2 damage above, so the saved tag must carry the reduced
        // health.
        assertEquals(38, copy.m_21223_(), 1e-6);
        // So far 20 + 1 + 10 + 5968 = 5999 ticks have passed. It must still be a baby here and
        // grown after the next tick, which pins growth to tick 6000.
        Worlds.tick(level, 5968);
        assertTrue(suz.m_6162_());
        level.tick();
        assertFalse(suz.m_6162_());
    }
}
