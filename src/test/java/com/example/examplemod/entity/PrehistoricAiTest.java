/*
 * Exercises the mod's shared movement, look and body-rotation controls, target and attack goals,
 * large panic, idle animation, random stroll, smooth ground navigation and smooth animation state
 * on its creatures in Worlds pond levels. Several tests add goals straight into a mob's two goal
 * selectors at chosen priorities and then tick the level, checking that sitting or a running idle
 * animation holds target, attack, panic and the controls still. The controls helper is the shared
 * probe: with act true each of the three controls must change the mob, with act false none may.
 * The animation test calls start, stop and update with explicit tick numbers and needs no ticking.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.ai.control.PrehistoricBodyRotationControl;
import com.example.examplemod.entity.ai.control.PrehistoricLookControl;
import com.example.examplemod.entity.ai.control.PrehistoricMoveControl;
import com.example.examplemod.entity.ai.goal.AttackGoal;
import com.example.examplemod.entity.ai.goal.LargePanicGoal;
import com.example.examplemod.entity.ai.goal.PrehistoricNearestAttackableTargetGoal;
import com.example.examplemod.entity.ai.goal.PrehistoricRandomStrollGoal;
import com.example.examplemod.entity.ai.navigation.SmoothGroundPathNavigation;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/** Job 24: the shared AI parts on creatures of the mod. */
class PrehistoricAiTest {
    /** Orders the three prehistoric controls to move, look and turn the mob; checks whether each acted. */
    private static void controls(Mob mob, boolean act) {
        // Each check uses a fresh control and records its field before acting; the move target is
        // 2 blocks off in x and z and 1 up, the look target 3 back in x and 3 along z.
        float yaw = mob.m_146908_();
        PrehistoricMoveControl move = new PrehistoricMoveControl(mob);
        move.m_6849_(mob.m_20185_() + 2, mob.m_20186_() + 1, mob.m_20189_() + 2, 1.0);
        move.m_8126_();
        assertEquals(act, mob.m_6113_() > 0 && mob.m_146908_() != yaw, "move");
        float head = mob.f_20885_;
        PrehistoricLookControl look = new PrehistoricLookControl(mob);
        look.m_24950_(mob.m_20185_() - 3, mob.m_20186_(), mob.m_20189_() + 3, 30, 30);
        look.m_8128_();
        assertEquals(act, mob.f_20885_ != head, "look");
        float body = mob.f_20883_;
        // Body yaw only gets a reason to turn after yaw is set 45 degrees past it and a small x
        // velocity is given.
        mob.m_146922_(body + 45);
        mob.m_20256_(new Vec3(0.1, 0, 0));
        new PrehistoricBodyRotationControl(mob).m_8121_();
        assertEquals(act, mob.f_20883_ != body, "body");
    }

    @Test
    void theControlsMoveLookAndTurnAFreeMob() {
        ServerLevel level = Worlds.pond(40, 4, 0);
        NeovenatorEntity neo = Worlds.spawn(level, ExampleMod.NEOVENATOR.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        // Two ticks let the spawn settle before yaw is zeroed for the probe.
        Worlds.tick(level, 2);
        neo.m_146922_(0);
        controls(neo, true);
        PrehistoricMoveControl move = new PrehistoricMoveControl(neo);
        // A target 2 along both x and z must swing yaw and body yaw straight to -45 in a single
        // tick, and speed must equal the 0.22 movement attribute times 1.0.
        move.m_6849_(neo.m_20185_() + 2, neo.m_20186_(), neo.m_20189_() + 2, 1.0);
        move.m_8126_();
        assertEquals(-45, neo.m_146908_(), 1e-4);
        assertEquals(-45, neo.f_20883_, 1e-4);
        assertEquals(0.22, neo.m_6113_(), 1e-6);
        assertEquals(0.22, neo.f_20902_, 1e-6);
        // 0.1 × cos(π/4) ≈ 0.0707.
        assertEquals(0.1 * Math.cos(Math.PI / 4), neo.f_20900_, 1e-6);
        // A second tick with no new order must bring speed to 0.
        move.m_8126_();
        assertEquals(0, neo.m_6113_());
        // A target 1 block up must give an upward velocity above 0.3 after the next level tick.
        move.m_6849_(neo.m_20185_() + 1, neo.m_20186_() + 1, neo.m_20189_(), 1.0);
        move.m_8126_();
        level.tick();
        assertTrue(neo.m_20184_().f_82480_ > 0.3);
    }

    @Test
    void aTargetGoalFindsATargetForTheAttackGoalUntilTheMobSits() {
        ServerLevel level = Worlds.pond(41, 12, 3);
        GuizhouichthyosaurusEntity mob = GuizhouichthyosaurusTest.adult(level, 0, 64, 0);
        ServerPlayer player = Worlds.player(level, 1.5, 64, 0.5);
        GuizhouichthyosaurusTest.tame(player, mob);
        // Both goals go in at priority 0, the target goal in one selector and the attack goal in
        // the other.
        mob.f_21346_.m_25352_(0, new PrehistoricNearestAttackableTargetGoal<>(mob, Player.class, false));
        AttackGoal attack = new AttackGoal(mob);
        mob.f_21345_.m_25352_(0, attack);
        int ticks = 0;
        while (mob.getAttackState() == 0 && ticks++ < 100) level.tick();
        assertSame(player, mob.m_5448_());
        // Attack state 1 and running mark the swing's start; no damage lands in the next 3 ticks
        // and 6 on the 4th (20 to 14), the creature's 6.0 damage.
        assertEquals(1, mob.getAttackState());
        assertTrue(mob.isRunning());
        Worlds.tick(level, 3);
        assertEquals(20, player.m_21223_(), 1e-6);
        Worlds.tick(level, 1);
        assertEquals(14, player.m_21223_(), 1e-6);
        // Moving the player 9 blocks farther away must end the attack within 6 ticks, but not the
        // targeting.
        player.m_6034_(10.5, 64, 0.5);
        Worlds.tick(level, 6);
        assertEquals(0, mob.getAttackState());
        assertFalse(mob.isRunning());
        assertSame(player, mob.m_5448_());

        // Sneak-use sits the tamed creature; one tick later the target is gone, and for 50 ticks
        // with the player back close it stays null and the attack state 0.
        player.m_20260_(true);
        Worlds.use(player, mob, null, 0);
        assertTrue(mob.isOrderedToSit());
        Worlds.tick(level, 1);
        assertNull(mob.m_5448_());
        player.m_6034_(1.5, 64, 0.5);
        for (int i = 0; i < 50; i++) {
            level.tick();
            assertNull(mob.m_5448_());
            assertEquals(0, mob.getAttackState());
        }

        // A creature with no damage attribute, given a target 3 blocks off, must not start a swing
        // in 20 ticks.
        ServerLevel field = Worlds.pond(50, 6, 0);
        SuzhousaurusEntity suz = Worlds.spawn(field, ExampleMod.SUZHOUSAURUS.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        suz.f_21345_.m_25352_(0, new AttackGoal(suz));
        suz.m_6710_(Worlds.player(field, 3.5, 64, 0.5));
        for (int i = 0; i < 20; i++) {
            field.tick();
            assertEquals(0, suz.getAttackState(), "a swing out of reach");
        }
    }

    @Test
    void attackPanicAndControlsHoldStillWhileTheMobSits() {
        // The creature is told to sit before the goals are added, so when the player's hit sets a
        // target the attack and panic goals must not be running.
        ServerLevel level = Worlds.pond(42, 6, 3);
        GuizhouichthyosaurusEntity mob = GuizhouichthyosaurusTest.adult(level, 0, 64, 0);
        ServerPlayer player = Worlds.player(level, 1.5, 64, 0.5);
        GuizhouichthyosaurusTest.tame(player, mob);
        player.m_20260_(true);
        Worlds.use(player, mob, null, 0);
        mob.f_21346_.m_25352_(0, new HurtByTargetGoal(mob));
        Goal attack = new AttackGoal(mob), panic = new LargePanicGoal(mob, 2.0);
        mob.f_21345_.m_25352_(0, attack);
        mob.f_21345_.m_25352_(0, panic);
        level.tick();
        mob.m_6469_(mob.m_269291_().m_269075_(player), 1);
        Worlds.tick(level, 20);
        assertSame(player, mob.m_5448_());
        assertFalse(mob.f_21345_.getRunningGoals().contains(attack) || mob.f_21345_.getRunningGoals().contains(panic));
        assertEquals(0, mob.getAttackState());
        assertFalse(mob.isRunning());
        controls(mob, false);
    }

    @Test
    void targetAttackPanicAndControlsHoldStillDuringAnIdleAnimation() {
        ServerLevel level = Worlds.pond(43, 6, 3);
        MicrocleidusEntity mob = Worlds.spawn(level, ExampleMod.MICROCLEIDUS.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        ServerPlayer player = Worlds.player(level, 3.5, 64, 0.5);
        mob.f_21345_.m_25352_(-1, new IdleAnimationGoal(mob, 60, 3, false, false, false));
        Goal attack = new AttackGoal(mob), panic = new LargePanicGoal(mob, 2.0);
        // Attack and panic get -2, a lower priority number than the idle goal's -1, so they rank
        // first in the selector and the holding must come from the goals' own checks.
        mob.f_21345_.m_25352_(-2, attack);
        mob.f_21345_.m_25352_(-2, panic);
        mob.f_21346_.m_25352_(1, new PrehistoricNearestAttackableTargetGoal<>(mob, Player.class, false));
        // While the idle animation runs, 20 ticks pass with idle state 3 and no target despite the
        // nearest-target goal.
        for (int i = 0; i < 20; i++) {
            level.tick();
            assertEquals(3, mob.getIdleState());
            assertNull(mob.m_5448_());
        }
        mob.f_21346_.m_25352_(0, new HurtByTargetGoal(mob));
        mob.m_6469_(mob.m_269291_().m_269075_(player), 1);
        Worlds.tick(level, 20);
        assertEquals(3, mob.getIdleState());
        assertSame(player, mob.m_5448_());
        assertFalse(mob.f_21345_.getRunningGoals().contains(attack) || mob.f_21345_.getRunningGoals().contains(panic));
        assertFalse(mob.isRunning());
        controls(mob, false);
        // 20 + 20 = 40 ticks have passed; 21 more, 61 in all, pass the goal's 60, so the idle
        // state clears and the mob runs.
        Worlds.tick(level, 21);
        assertEquals(0, mob.getIdleState());
        assertTrue(mob.isRunning());
    }

    @Test
    void largePanicRunsAHurtMobUntilItCalmsDown() {
        ServerLevel level = Worlds.pond(44, 12, 0);
        SuzhousaurusEntity suz = Worlds.spawn(level, ExampleMod.SUZHOUSAURUS.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        suz.f_21345_.m_25352_(0, new LargePanicGoal(suz, 2.0));
        ServerPlayer player = Worlds.player(level, 3.5, 64, 0.5);
        suz.m_6469_(suz.m_269291_().m_269075_(player), 1);
        level.tick();
        assertTrue(suz.isRunning());
        // One tick after the hit, speed must be 0.4, the creature's 0.2 movement attribute times
        // the goal's 2.0; 150 ticks later it must have stopped running.
        assertEquals(0.4, suz.m_6113_(), 1e-6);
        Worlds.tick(level, 150);
        assertFalse(suz.isRunning());
    }

    @Test
    void strollingOutOfWaterPicksDryTargetsAndTheSmoothNavigatorReachesNodesCloser() {
        ServerLevel level = Worlds.pond(45, 12, 0);
        // The 15 by 15 square x, z in −7..7 at y 64 becomes water, and the ten spawns at x −5..4
        // all stand inside it.
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) level.m_7731_(new BlockPos(x, 64, z), Blocks.f_49990_.m_49966_(), 3);
        }
        for (int i = 0; i < 10; i++) {
            SuzhousaurusEntity suz = Worlds.spawn(level, ExampleMod.SUZHOUSAURUS.get(), i - 5, 64, 0, MobSpawnType.SPAWN_EGG);
            suz.f_21345_.m_25352_(0, new PrehistoricRandomStrollGoal(suz, 1.0, 1, true, 30, 8));
        }
        ServerLevel shore = Worlds.pond(50, 12, 0);
        // On the shore level water fills x 1..12, and the ten spawns stand at x −1, on the dry
        // side.
        for (int x = 1; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) shore.m_7731_(new BlockPos(x, 64, z), Blocks.f_49990_.m_49966_(), 3);
        }
        for (int i = 0; i < 10; i++) {
            SuzhousaurusEntity suz = Worlds.spawn(shore, ExampleMod.SUZHOUSAURUS.get(), -1, 64, i - 5, MobSpawnType.SPAWN_EGG);
            suz.f_21345_.m_25352_(0, new PrehistoricRandomStrollGoal(suz, 1.0, 1, true, 30, 8));
        }
        for (ServerLevel strolled : new ServerLevel[] {level, shore}) {
            strolled.tick();
            // Every entity is cast to Mob; after one tick more than five of the ten must have a
            // path, and each path's end cell must pass the fluid check.
            List<Path> paths = strolled.getEntities().stream().map(e -> ((Mob) e).m_21573_().m_26570_()).filter(p -> p != null).toList();
            assertTrue(paths.size() > 5, "" + paths.size());
            for (Path path : paths) assertTrue(strolled.m_6425_(path.m_77406_()).m_76178_(), path.m_77406_().toString());
        }

        ServerLevel field = Worlds.pond(46, 8, 0);
        NeovenatorEntity neo = Worlds.spawn(field, ExampleMod.NEOVENATOR.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        SmoothGroundPathNavigation nav = new SmoothGroundPathNavigation(neo, field);
        // With the target at (5.5, 64, 0.5), the next node is (1, 64, 0) at x 0.8 and must move on
        // to (2, 64, 0) once x is 1.2.
        nav.m_26519_(5.5, 64, 0.5, 1.0);
        neo.m_6034_(0.8, 64, 0.5);
        nav.m_7638_();
        assertEquals(new BlockPos(1, 64, 0), nav.m_26570_().m_77400_());
        neo.m_6034_(1.2, 64, 0.5);
        nav.m_7638_();
        assertEquals(new BlockPos(2, 64, 0), nav.m_26570_().m_77400_());
    }

    @Test
    void anIdleAnimationHoldsItsStateForItsTimeAndStopsWhenHurtOrInWater() {
        ServerLevel level = Worlds.pond(47, 6, 3);
        GuizhouichthyosaurusEntity mob = GuizhouichthyosaurusTest.adult(level, 0, 64, 0);
        ServerPlayer player = Worlds.player(level, 2.5, 64, 0.5);
        GuizhouichthyosaurusTest.tame(player, mob);
        mob.f_21345_.m_25352_(0, new IdleAnimationGoal(mob, 40, 4, false, false, false));
        // One tick starts the idle state 4; sitting the creature must not cut it short: it holds
        // through 1 + 39 = 40 ticks and clears on the 41st, the goal's length of 40.
        level.tick();
        assertEquals(4, mob.getIdleState());
        player.m_20260_(true);
        Worlds.use(player, mob, null, 0);
        Worlds.tick(level, 39);
        assertEquals(4, mob.getIdleState());
        Worlds.tick(level, 1);
        assertEquals(0, mob.getIdleState());
        // Twenty more ticks while sitting must not start another idle animation.
        Worlds.tick(level, 20);
        assertEquals(0, mob.getIdleState());

        SuzhousaurusEntity swimmer = Worlds.spawn(level, ExampleMod.SUZHOUSAURUS.get(), 3, 64, 3, MobSpawnType.SPAWN_EGG);
        // Two-argument constructor; the same goal on a creature in this level and on one in a
        // level made with third argument 0 must give 0 for the first and 5 for the second.
        swimmer.f_21345_.m_25352_(0, new IdleAnimationGoal(swimmer, 40, 5));
        ServerLevel field = Worlds.pond(48, 6, 0);
        SuzhousaurusEntity walker = Worlds.spawn(field, ExampleMod.SUZHOUSAURUS.get(), 0, 64, 0, MobSpawnType.SPAWN_EGG);
        walker.f_21345_.m_25352_(0, new IdleAnimationGoal(walker, 40, 5));
        Worlds.tick(level, 10);
        field.tick();
        assertEquals(0, swimmer.getIdleState());
        assertEquals(5, walker.getIdleState());
        // A hit from the player must clear the walker's idle state on the very next tick.
        walker.m_6469_(walker.m_269291_().m_269075_(player), 1);
        field.tick();
        assertEquals(0, walker.getIdleState());
    }

    @Test
    void aSmoothAnimationStateFadesInAndOut() {
        // Started at 10, weight is 0.5 at 13 and 1 by 20, and accumulated time at 16 is 16 − 10 =
        // 6; the numbers fit a six-tick linear fade.
        SmoothAnimationState walk = ExampleMod.NEOVENATOR.get().m_20615_(Worlds.pond(49, 0, 0)).walkAnimationState;
        assertEquals(0, walk.getWeight(0));
        walk.startIfStopped(10);
        assertEquals(0.5f, walk.getWeight(13), 1e-6);
        assertEquals(1f, walk.getWeight(20), 1e-6);
        assertEquals(6f, walk.getAccumulatedTime(16), 1e-6);
        walk.stop(20);
        // The second stop at 22 must not restart the fade begun at 20, so at 23 the weight is 0.5,
        // three of six ticks out.
        walk.stop(22);
        assertTrue(walk.isStopping());
        assertEquals(0.5f, walk.getWeight(23), 1e-6);
        // Restarting at 23 keeps the weight at 0.5 and climbs from there, reaching 1 at 26, three
        // ticks later.
        walk.startIfStopped(23);
        assertEquals(0.5f, walk.getWeight(23), 1e-6);
        assertEquals(1f, walk.getWeight(26), 1e-6);
        walk.stop(30);
        // Stopped at 30, it still counts as started at 35 and is fully stopped with weight 0 at
        // 36, six ticks later.
        walk.update(35);
        assertTrue(walk.isStarted());
        walk.update(36);
        assertFalse(walk.isStarted());
        assertEquals(0, walk.getWeight(36));
    }
}
