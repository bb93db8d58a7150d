/*
 * Checks the two small swimmers, Microcleidus and Rhinopteraspis, in ponds built by Worlds.pond.
 * Natural spawns are babies whose size grows in a straight line from half to full over 6000 ticks.
 * Their age and idle state must survive a save. Every path they plan must end in water, and they
 * may only play idle animations while their navigation is finished. They must flee a
 * Guizhouichthyosaurus. The Rhinopteraspis must ignore drowning damage, and a water bucket must
 * leave both alone.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;
import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.Path;

/** Jobs 11 and 12: the Microcleidus and the Rhinopteraspis. */
class SwimmersTest {
    @Test
    void naturalSpawnsAreBabiesByTheirOwnAgeAndGrowFromHalfToFullSize() {
        // A 13 by 13 stone floor with three blocks of water on it, y 64 to 66.
        ServerLevel level = Worlds.pond(20, 6, 3);
        MicrocleidusEntity micro = Worlds.spawn(level, ExampleMod.MICROCLEIDUS.get(), 0, 64, 0, MobSpawnType.NATURAL);
        RhinopteraspisEntity rhino = Worlds.spawn(level, ExampleMod.RHINOPTERASPIS.get(), 2, 64, 0, MobSpawnType.NATURAL);
        assertTrue(micro.m_6162_() && rhino.m_6162_());
        // Babies start at exactly half size.
        assertEquals(0.5f, micro.getAgeScale());
        assertEquals(0.5f, rhino.getAgeScale());
        Worlds.tick(level, 3000);
        // 3000 of the 6000 ticks have passed, so the scale is halfway from 0.5 to 1.0: 0.5 + 0.5 ×
        // 3000/6000 = 0.75.
        assertEquals(0.75f, micro.getAgeScale(), 1e-6);
        assertEquals(0.75f, rhino.getAgeScale(), 1e-6);
        // State 2 is set by hand here, so the check below shows the save carries a non-default
        // idle state.
        micro.setIdleState(2);
        MicrocleidusEntity microCopy = ExampleMod.MICROCLEIDUS.get().m_20615_(level);
        microCopy.m_20258_(micro.m_20240_(new CompoundTag()));
        RhinopteraspisEntity rhinoCopy = ExampleMod.RHINOPTERASPIS.get().m_20615_(level);
        rhinoCopy.m_20258_(rhino.m_20240_(new CompoundTag()));
        // -3000 means 3000 ticks are left before adulthood, which matches the 0.75 scale.
        assertEquals(-3000, microCopy.getAge());
        assertEquals(-3000, rhinoCopy.getAge());
        assertEquals(2, microCopy.getIdleState());
        assertEquals(rhino.getIdleState(), rhinoCopy.getIdleState());
        // The copy is added to the level so its own idle logic runs. After 31 ticks it must have
        // left state 2, so a loaded idle state does not last forever.
        level.m_7967_(microCopy);
        Worlds.tick(level, 31);
        assertNotEquals(2, microCopy.getIdleState());
        // 3000 + 31 + 2969 = 6000 ticks in all, when both originals must be adults at full size.
        Worlds.tick(level, 2969);
        assertFalse(micro.m_6162_() || rhino.m_6162_());
        assertEquals(1.0f, micro.getAgeScale());
        assertEquals(1.0f, rhino.getAgeScale());
    }

    @Test
    void theySwimOnlyToWaterAndPlayIdleAnimationsWhenStill() {
        ServerLevel level = Worlds.pond(21, 4, 3);
        // They are spawned at y 65, in the middle of the three water layers, 2 blocks apart.
        for (Mob mob : List.of(Worlds.spawn(level, ExampleMod.MICROCLEIDUS.get(), 0, 65, 0, MobSpawnType.SPAWN_EGG),
                Worlds.spawn(level, ExampleMod.RHINOPTERASPIS.get(), 2, 65, 0, MobSpawnType.SPAWN_EGG))) {
            Set<Integer> idle = new HashSet<>();
            int paths = 0;
            // 600 ticks per mob give enough time to see every idle state and at least one path.
            for (int i = 0; i < 600; i++) {
                level.tick();
                Path path = mob.m_21573_().m_26570_();
                if (path != null) {
                    paths++;
                    // The block at the path's target must hold water, so a swimmer never plans a
                    // route onto land. The target is put in the message when the check fails.
                    assertTrue(level.m_6425_(path.m_77406_()).m_205070_(FluidTags.f_13131_), path.m_77406_().toString());
                }
                int state = ((IPrehistoricMob) mob).getIdleState();
                // A non-zero idle state is allowed only while navigation reports it is done, so an
                // idle animation never plays while the mob follows a path.
                if (state != 0) assertFalse(mob.m_21573_().m_26572_());
                idle.add(state);
            }
            assertTrue(paths > 0, mob.toString());
            // Each of states 0, 1 and 2 must appear at least once.
            assertTrue(idle.containsAll(Set.of(0, 1, 2)), mob + " " + idle);
        }

        ServerLevel puddle = TestMod.level(22);
        // One water block on one stone block, with nothing else around. The Microcleidus stays wet
        // but has no other water to swim to, so over 200 ticks it must never hold a path.
        puddle.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_(), 3);
        puddle.m_7731_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_(), 3);
        MicrocleidusEntity stranded = Worlds.spawn(puddle, ExampleMod.MICROCLEIDUS.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        for (int i = 0; i < 200; i++) {
            puddle.tick();
            assertTrue(stranded.m_20069_());
            assertNull(stranded.m_21573_().m_26570_());
        }
    }

    @Test
    void theyFleeAGuizhouichthyosaurus() {
        ServerLevel level = Worlds.pond(23, 20, 3);
        // A stone block on top of the water at the origin holds the hunter at y 68, 3 blocks along
        // x from each swimmer.
        level.m_7731_(new BlockPos(0, 67, 0), Blocks.f_50069_.m_49966_(), 3);
        GuizhouichthyosaurusEntity hunter = Worlds.spawn(level, ExampleMod.GUIZHOUICHTHYOSAURUS.get(), 0, 68, 0, MobSpawnType.SPAWN_EGG);
        List<Mob> swimmers = List.of(Worlds.spawn(level, ExampleMod.MICROCLEIDUS.get(), 3, 65, 0, MobSpawnType.SPAWN_EGG),
                Worlds.spawn(level, ExampleMod.RHINOPTERASPIS.get(), -3, 65, 0, MobSpawnType.SPAWN_EGG));
        Worlds.tick(level, 1);
        // After a single tick each swimmer must already be running an avoid-entity goal.
        for (Mob mob : swimmers) assertTrue(mob.f_21345_.getRunningGoals().stream().anyMatch(g -> g instanceof AvoidEntityGoal), mob.toString());
        Worlds.tick(level, 120);
        // A squared distance above 49 means each swimmer is more than 7 blocks from the hunter
        // after 120 ticks.
        for (Mob mob : swimmers) assertTrue(mob.m_20280_(hunter) > 49, mob + " " + mob.m_20280_(hunter));
    }

    @Test
    void theRhinopteraspisTakesNoDrowningDamageButOtherDamage() {
        ServerLevel level = Worlds.pond(24, 2, 2);
        RhinopteraspisEntity rhino = Worlds.spawn(level, ExampleMod.RHINOPTERASPIS.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        // The first source is drowning. The hurt call must refuse it and health must stay at its
        // full 12.
        assertFalse(rhino.m_6469_(rhino.m_269291_().m_269483_(), 5));
        assertEquals(12, rhino.m_21223_(), 1e-6);
        // A different kind of damage is taken: 12 - 5 leaves 7.
        assertTrue(rhino.m_6469_(rhino.m_269291_().m_269264_(), 5));
        assertEquals(7, rhino.m_21223_(), 1e-6);
    }

    @Test
    void aWaterBucketPicksNeitherUpAndStaysFull() {
        ServerLevel level = Worlds.pond(25, 4, 3);
        ServerPlayer player = Worlds.player(level, 0.5, 64, 2.5);
        for (Mob fish : List.of(Worlds.spawn(level, ExampleMod.MICROCLEIDUS.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG),
                Worlds.spawn(level, ExampleMod.RHINOPTERASPIS.get(), 2, 64, 0, MobSpawnType.SPAWN_EGG))) {
            // For each swimmer, using the water bucket must pass, leave the mob alive in the
            // level, and leave the bucket in the hand, still a water bucket.
            assertEquals(InteractionResult.PASS, Worlds.use(player, fish, Items.f_42447_, 1));
            assertTrue(fish.m_6084_() && level.getEntities().contains(fish), fish.toString());
            assertSame(Items.f_42447_, player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        }
    }
}
