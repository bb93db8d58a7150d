/*
 * Tests that using an egg item while looking straight down throws a projectile of the expected
 * class. Within 20 ticks the projectile must land on the block below and be removed. It must also
 * spawn exactly one baby one block above its landing height, record one entity event and emit
 * eight item particles of the thrown item. throwDown sets up the scene and returns the baby, and
 * the tests check how many items remain after a survival throw, a creative throw and a throw from
 * a 16-stack.
 */
package com.example.examplemod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;
import com.example.examplemod.entity.ProapteryxEntity;
import com.example.examplemod.entity.ThrownMoaEgg;
import com.example.examplemod.entity.ThrownProapteryxEgg;
import com.example.examplemod.entity.TurtleJawedMoaEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** Jobs 16 and 17: a thrown egg leaves the player, hatches one baby a block above where it lands, and breaks. */
class ThrownEggTest {
    /** A player on stone throws the stack's egg straight down; the level ticks until the egg is gone. Returns the baby. */
    private static Entity throwDown(ItemStack stack, boolean creative, Class<?> thrownClass) {
        // The item is read before the throw; the particle check later compares against it rather
        // than against the stack after it shrinks.
        Item egg = stack.m_41720_();
        ServerLevel level = TestMod.level(7);
        level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50069_.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(TestMod.start().server(), level, "p");
        player.m_6034_(0.5, 65, 0.5);
        player.m_146926_(90);
        player.m_150110_().f_35937_ = creative;
        // The player is added before the throw, so it is entity 0 and the thrown egg is entity 1.
        level.m_7967_(player);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
        ThrowableItemProjectile thrown = (ThrowableItemProjectile) level.getEntities().get(1);
        assertInstanceOf(thrownClass, thrown);
        // The loop ends after 20 ticks or as soon as the egg is removed; if the egg never lands,
        // the next assertion fails.
        for (int i = 0; i < 20 && !thrown.m_213877_(); i++) level.tick();
        assertTrue(thrown.m_213877_() && !level.getEntities().contains(thrown), "the egg stays");
        // The egg must land near the top of the block at y 64, between 64.9 and 65.01.
        assertTrue(thrown.m_20186_() < 65.01 && thrown.m_20186_() > 64.9, "landed at " + thrown.m_20186_());
        List<Entity> babies = level.getEntities().stream().filter(e -> !(e instanceof Player)).toList();
        assertEquals(1, babies.size());
        Entity baby = babies.get(0);
        assertTrue(((LivingEntity) baby).m_6162_());
        // The offset must be exactly one block up, so a landing at 65.0 gives a baby at 66.0. x
        // must match exactly; z is not checked.
        assertEquals(thrown.m_20186_() + 1.0, baby.m_20186_());
        assertEquals(thrown.m_20185_(), baby.m_20185_());
        // Exactly one entity event is recorded, written as the egg's type followed by "#3".
        assertEquals(List.of(thrown.m_6095_() + "#3"), level.entityEvents);
        // Only ItemParticleOption particles whose item is the thrown egg are counted; particles of
        // any other kind are ignored.
        assertEquals(8, level.particles.stream()
                .filter(p -> p instanceof ItemParticleOption o && o.m_123718_().m_41720_() == egg).count());
        return baby;
    }

    @Test
    void aThrownMoaEggHatchesABabyMoaAndTheStackShrinksUnlessCreative() {
        ItemStack stack = new ItemStack(ExampleMod.MOA_EGG.get());
        assertInstanceOf(TurtleJawedMoaEntity.class, throwDown(stack, false, ThrownMoaEgg.class));
        // A single egg thrown in survival leaves the stack at 0; the creative throw leaves it at
        // 1.
        assertEquals(0, stack.m_41613_());
        ItemStack creative = new ItemStack(ExampleMod.MOA_EGG.get());
        throwDown(creative, true, ThrownMoaEgg.class);
        assertEquals(1, creative.m_41613_());
    }

    @Test
    void aThrownProapteryxEggHatchesABabyProapteryx() {
        TestMod.start();
        ItemStack stack = new ItemStack(ExampleMod.PROAPTERYX_EGG.get(), 16);
        assertInstanceOf(ProapteryxEntity.class, throwDown(stack, false, ThrownProapteryxEgg.class));
        // One egg is taken from the 16.
        assertEquals(15, stack.m_41613_());
    }
}
