/*
 * Checks, on a client-side level, the pose a model is left in after a creature is drawn. For each
 * creature it pushes one entity along z and leaves a second one still. It then checks that the
 * moving pose equals the still pose plus the walk, swim or run animation applied at full weight at
 * a matching time. Separate tests check the moa's idle plus a half-faded walk, and a Neovenator
 * neck that turns toward its direction of travel. pose and assertPose compare every part's
 * position and rotation in part order.
 */
package com.example.examplemod.entity.client;

import static com.example.examplemod.entity.client.Drawing.draw;
import static com.example.examplemod.entity.client.Drawing.model;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.ToLongFunction;
import java.util.stream.IntStream;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** Job 21: a model's pose after setupAnim, from its animations weighted by the creature's states and its offsets. */
class ModelAnimationTest {
    /** A client level with a stone floor at y 63 (x -1..8, z -1..14), with two blocks of water on it when wet. */
    private static Level floor(boolean wet) {
        Level level = new Level(true, 5);
        // The floor spans x -1..8 and z -1..14, which covers a mover at x 3.5 pushed along z for
        // 31 ticks.
        for (int x = -1; x <= 8; x++) {
            for (int z = -1; z <= 14; z++) {
                level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
                if (wet) {
                    level.m_7731_(new BlockPos(x, 64, z), Blocks.f_49990_.m_49966_(), 3);
                    level.m_7731_(new BlockPos(x, 65, z), Blocks.f_49990_.m_49966_(), 3);
                }
            }
        }
        return level;
    }

    private static LivingEntity place(Level level, EntityType<?> type, double x) {
        LivingEntity entity = (LivingEntity) type.m_20615_(level);
        // y 64 sits on the floor and, when the level is wet, inside the lower water block.
        entity.m_7678_(x, 64, 0.5, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    /** Ticks the level, pushing each mover along z and x (per tick) before every tick. */
    private static void tick(Level level, int ticks, double dx, double dz, LivingEntity... movers) {
        for (int i = 0; i < ticks; i++) {
            // Only x and z are overwritten each tick. The y speed is kept, so falling and floating
            // still act.
            for (LivingEntity e : movers) e.m_20334_(dx, e.m_20184_().f_82480_, dz);
            level.tick();
        }
    }

    private static List<float[]> pose(HierarchicalModel<?> model) {
        // Six values per part, in the model's part order: x, y, z position and x, y, z rotation.
        return model.m_142109_().m_171331_()
                .map(p -> new float[] {p.f_104200_, p.f_104201_, p.f_104202_, p.f_104203_, p.f_104204_, p.f_104205_}).toList();
    }

    private static void assertPose(List<float[]> expected, List<float[]> actual, String what) {
        assertEquals(expected.size(), actual.size());
        // 1e-4 allows for float rounding between two ways of reaching the same pose.
        for (int i = 0; i < expected.size(); i++) assertArrayEquals(expected.get(i), actual.get(i), 1e-4F, what + " part " + i);
    }

    /**
     * added is the animation the moving pose must add to the still one. millis turns the moving
     * entity into the animation time in ms that the model used for it.
     */
    private record Move(EntityType<?> type, boolean wet, double speed, AnimationDefinition added, ToLongFunction<LivingEntity> millis) {
    }

    @Test
    void aMovingCreatureIsPosedAsAStillOnePlusItsWalkOrSwim() {
        TestMod.start();
        // At a tick count of 31 this gives 1550 ms. sinceFirstTick gives 1500 for the same count,
        // for a model whose clock starts one tick later.
        ToLongFunction<LivingEntity> ticks50 = e -> e.f_19797_ * 50L;
        // This clock follows the limb-swing position times 100, not elapsed time, so it depends on
        // distance walked.
        ToLongFunction<LivingEntity> limbSwing = e -> (long) (e.f_267362_.m_267590_(0) * 100.0F);
        ToLongFunction<LivingEntity> sinceFirstTick = e -> (e.f_19797_ - 1) * 50L;
        // The moa appears twice: 0.05 a tick must look like its walk, and 0.3 like its run.
        for (Move move : List.of(
                new Move(ExampleMod.NEOVENATOR.get(), false, 0.2, NeovenatorAnimations.WALK, ticks50),
                new Move(ExampleMod.SUZHOUSAURUS.get(), false, 0.2, SuzhousaurusAnimations.WALK, ticks50),
                new Move(ExampleMod.PROAPTERYX.get(), false, 0.2, ProapteryxAnimations.WALK, limbSwing),
                new Move(ExampleMod.PALAEOISIPUS.get(), false, 0.2, PalaeoisipusAnimations.WALK, limbSwing),
                new Move(ExampleMod.TURTLE_JAWED_MOA.get(), false, 0.05, TurtleJawedMoaAnimations.WALK, sinceFirstTick),
                new Move(ExampleMod.TURTLE_JAWED_MOA.get(), false, 0.3, TurtleJawedMoaAnimations.RUN, sinceFirstTick),
                new Move(ExampleMod.MICROCLEIDUS.get(), true, 0.2, MicrocleidusAnimations.SWIM, ticks50),
                new Move(ExampleMod.RHINOPTERASPIS.get(), true, 0.2, RhinopteraspisAnimations.SWIM, e -> e.f_19797_ * 100L),
                new Move(ExampleMod.GUIZHOUICHTHYOSAURUS.get(), true, 0.2, GuizhouichthyosaurusAnimations.FAST_SWIM, e -> e.f_19797_ * 100L))) {
            Level level = floor(move.wet());
            LivingEntity still = place(level, move.type(), 0.5);
            // Both share one level, 3 blocks apart along x. Only the second is pushed.
            LivingEntity moving = place(level, move.type(), 3.5);
            tick(level, 31, 0, move.speed(), moving);
            HierarchicalModel<?> model = model(moving);
            // Both draws pose the same model instance, so each pose is read right after its draw,
            // before the next draw overwrites it.
            draw(moving);
            List<float[]> movingPose = pose(model);
            draw(still);
            List<float[]> stillPose = pose(model);
            ModelPart root = model.m_142109_();
            // The fish's body yaw is saved before the animation so the extra turn the animation
            // adds can be measured.
            float bodyYaw = model instanceof GuizhouichthyosaurusModel ? root.m_171324_("body").f_104204_ : 0;
            // The movement animation is applied to the model while it holds the still pose. It
            // must then equal the moving pose, so the only difference between the two is this
            // animation.
            KeyframeAnimations.m_232319_(model, move.added(), move.millis().applyAsLong(moving), 1.0F, new Vector3f());
            if (model instanceof GuizhouichthyosaurusModel) {
                // Its side fins also take the body's yaw.
                float turn = root.m_171324_("body").f_104204_ - bodyYaw;
                // The measured turn is added to each side fin, the way the moving model adds it.
                for (String fin : List.of("left_fin", "left_fin2", "right_fin", "right_fin2")) root.m_171324_(fin).f_104204_ += turn;
            }
            String what = move.type() + " " + move.speed();
            assertPose(movingPose, pose(model), what);
            // At least one value of one part must differ by more than 0.01, so the check cannot
            // pass with an animation that changes nothing.
            assertTrue(IntStream.range(0, 6 * movingPose.size())
                    .anyMatch(i -> Math.abs(movingPose.get(i / 6)[i % 6] - stillPose.get(i / 6)[i % 6]) > 0.01F), what + " moves like it stands");
        }
    }

    @Test
    void theMoaIsPosedByItsIdleAndAFadingWalk() {
        TestMod.start();
        Level level = floor(false);
        LivingEntity moa = place(level, ExampleMod.TURTLE_JAWED_MOA.get(), 0.5);
        // 20 ticks walking at 0.05 a tick along z, then 4 ticks standing.
        tick(level, 20, 0, 0.05, moa);
        tick(level, 4, 0, 0, moa);
        draw(moa);
        // Idle and walk started on tick 1, so 23 ticks in; the walk fades over 6 ticks from the halt on tick 21.
        TurtleJawedMoaModel fresh = new TurtleJawedMoaModel(TurtleJawedMoaModel.createBodyLayer().m_171564_());
        KeyframeAnimations.m_232319_(fresh, TurtleJawedMoaAnimations.IDLE, 23 * 50L, 1.0F, new Vector3f());
        // Three of the six fade ticks have passed since the halt on tick 21, which leaves a weight
        // of 1 - 3/6 = 0.5.
        KeyframeAnimations.m_232319_(fresh, TurtleJawedMoaAnimations.WALK, 23 * 50L, 0.5F, new Vector3f());
        assertPose(pose(fresh), pose(model(moa)), "moa");
    }

    @Test
    void theNeckTurnsTowardWhereTheCreatureMoves() {
        TestMod.start();
        Level aheadLevel = floor(false);
        // Each Neovenator gets its own level so the two cannot touch or push each other.
        Level sidewaysLevel = floor(false);
        LivingEntity ahead = place(aheadLevel, ExampleMod.NEOVENATOR.get(), 0.5);
        LivingEntity sideways = place(sidewaysLevel, ExampleMod.NEOVENATOR.get(), 0.5);
        tick(aheadLevel, 30, 0, 0.2, ahead);
        tick(sidewaysLevel, 30, 0.2, 0, sideways);
        HierarchicalModel<?> model = model(ahead);
        draw(ahead);
        // Facing +z and moving +x, the look yaw eases 15% a tick toward -60 degrees.
        model.getAnyDescendantWithName("neck and head").orElseThrow().f_104204_ += (float) Math.toRadians(-60 * (1 - Math.pow(0.85, 30)));
        List<float[]> expected = pose(model);
        draw(sideways);
        assertPose(expected, pose(model), "sideways");
    }
}
