/*
 * Places roe from a player's hand at two stacked cells, each clicked against the west face of a
 * stone wall east of it. The lower cell holds the default water state and the upper one a water
 * state with one property set to 3, and only the lower roe must come out waterlogged. One random
 * tick on the lower roe must spawn two to five young of one creature type at the roe's spot and
 * leave a fluid there, without touching the upper roe until the cell under it becomes stone. A
 * second test sets a different roe block alone in an empty level and expects a random tick to
 * remove it with no entity.
 */
package com.example.examplemod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Job 15: roe placed in and over water, losing its water, and hatching. */
class RoeBlockTest {
    /**
     * Each call makes a new player holding one roe item and uses it on the wall's WEST face; the
     * hit x equals the wall's x, y is the wall's y plus 0.5, and z is fixed at 0.5, which fits the
     * walls at z 0 passed here.
     */
    private static void placeAgainstWestFace(ServerLevel level, BlockPos wall) {
        ServerPlayer player = new ServerPlayer(TestMod.start().server(), level, "p");
        ItemStack stack = new ItemStack(ExampleMod.RHINOPTERASPIS_ROE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(wall.m_123341_(), wall.m_123342_() + 0.5, 0.5), Direction.WEST, wall, false)));
    }

    @Test
    void roeIsWaterloggedOnlyOnASourceNeedsWaterAndHatchesBabiesAtItsHeight() {
        ServerLevel level = TestMod.level(1);
        BlockPos low = new BlockPos(0, 64, 0), high = low.m_7494_();
        // Stone goes at three neighbours of the two cells; the two east ones are the walls that
        // placeAgainstWestFace clicks.
        level.m_7731_(low.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(low.m_121945_(Direction.EAST), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(high.m_121945_(Direction.EAST), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(low, Blocks.f_49990_.m_49966_(), 3);
        // The upper cell's water carries the property value 3 instead of the default, and of the
        // two roe placed next only the one in default water is expected to be waterlogged.
        level.m_7731_(high, Blocks.f_49990_.m_49966_().m_61124_(BlockStateProperties.f_61422_, 3), 3);
        placeAgainstWestFace(level, low.m_121945_(Direction.EAST));
        placeAgainstWestFace(level, high.m_121945_(Direction.EAST));
        BlockState lowRoe = level.m_8055_(low), highRoe = level.m_8055_(high);
        assertTrue(lowRoe.m_60713_(ExampleMod.RHINOPTERASPIS_ROE_BLOCK.get()) && highRoe.m_60713_(ExampleMod.RHINOPTERASPIS_ROE_BLOCK.get()));
        assertTrue(lowRoe.m_61143_(RoeBlock.WATERLOGGED));
        assertFalse(highRoe.m_61143_(RoeBlock.WATERLOGGED));

        // A single random tick must hatch; the bound is inclusive, 2 to 5 entities.
        level.randomTick(low);
        List<Entity> born = level.getEntities();
        assertTrue(born.size() >= 2 && born.size() <= 5, born.size() + " born");
        for (Entity e : born) {
            assertEquals(ExampleMod.RHINOPTERASPIS.get(), e.m_6095_());
            assertTrue(((LivingEntity) e).m_6162_());
            // Every baby stands at the center of the lower cell's column, at its y of 64.
            assertEquals(new Vec3(0.5, 64, 0.5).toString(), e.m_20182_().toString());
        }
        // After hatching, the fluid read at the lower cell must pass this check, and the upper
        // roe's state must equal the one read before the tick.
        assertTrue(level.m_6425_(low).m_76170_());
        assertEquals(highRoe, level.m_8055_(high));
        // Setting the lower cell to stone, with flag 3 as in every set call here, must leave the
        // upper cell passing the emptiness check, which the test name ties to roe needing water.
        level.m_7731_(low, Blocks.f_50069_.m_49966_(), 3);
        assertTrue(level.m_8055_(high).m_60795_());
    }

    @Test
    void unsupportedRoeBreaksWithoutABaby() {
        // Only the roe block is set in this seed-0 level, so nothing sits next to it when the tick
        // runs.
        ServerLevel dry = TestMod.level(0);
        BlockPos at = new BlockPos(0, 64, 0);
        dry.m_7731_(at, ExampleMod.PALAEOISIPUS_ROE_BLOCK.get().m_49966_(), 3);
        dry.randomTick(at);
        assertTrue(dry.m_8055_(at).m_60795_() && dry.getEntities().isEmpty());
    }
}
