/*
 * For each of two egg items paired with a creature type, places the egg from a player's main hand
 * onto a stone block in a fresh level seeded 3, then gives the egg's position random ticks until
 * the level holds any entity. Before every tick the loop asserts the egg block is still there, so
 * an egg that disappears without a birth fails at once rather than being counted. After the birth,
 * exactly one young creature of the paired type must stand at (0.5, 66, 0.5), and the egg's cell
 * must pass the same emptiness check used for "gone".
 */
package com.example.examplemod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

/** Job 14: a placed hatchery egg hatches a baby on top on a won 1-in-2 roll, and is gone without a drop. */
class HatcheryEggBlockTest {
    @Test
    void aPlacedEggHatchesABabyOnTopOnlyWhenTheRollWins() {
        TestMod.start();
        Map<RegistryObject<Item>, RegistryObject<? extends EntityType<?>>> eggs = Map.of(
                ExampleMod.NEOVENATOR_EGG, ExampleMod.NEOVENATOR, ExampleMod.SUZHOUSAURUS_EGG, ExampleMod.SUZHOUSAURUS);
        eggs.forEach((egg, type) -> {
            // Each egg gets its own new level, so the second pass never sees the first pass's baby
            // or egg block.
            ServerLevel level = TestMod.level(3);
            BlockPos stone = new BlockPos(0, 64, 0), pos = stone.m_7494_();
            level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
            ServerPlayer player = new ServerPlayer(TestMod.start().server(), level, "p");
            player.m_6034_(3, 65, 0);
            ItemStack stack = new ItemStack(egg.get());
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            // The hit point is (0.5, 65, 0.5) on the stone's UP face; the baby position checked
            // below is one block higher in y at the same x and z.
            stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, stone, false)));
            int ticks = 0;
            // No tick cap: the only exits are a birth or the assertion inside failing when the egg
            // block is gone.
            while (level.getEntities().isEmpty()) {
                assertTrue(level.m_8055_(pos).m_60713_(((BlockItem) egg.get()).m_40614_()), "no egg, or gone without a hatch");
                level.randomTick(pos);
                ticks++;
            }
            // ticks counts the random ticks given before an entity appeared, so a value of at
            // least 2 means the first roll lost and a later one won, e.g. a loss then a win gives
            // 2.
            assertTrue(ticks > 1, "seed 3 should lose the first roll");
            List<Entity> born = level.getEntities();
            assertEquals(1, born.size());
            assertEquals(type.get(), born.get(0).m_6095_());
            assertTrue(((LivingEntity) born.get(0)).m_6162_());
            // Both positions are compared as strings, so the baby's doubles must print exactly as
            // 0.5, 66.0, 0.5.
            assertEquals(new Vec3(0.5, 66, 0.5).toString(), born.get(0).m_20182_().toString());
            assertTrue(level.m_8055_(pos).m_60795_());
        });
    }
}
