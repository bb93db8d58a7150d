/*
 * Tests that using a revival egg, without targeting a block, spawns one baby of the egg's entity
 * type at a spot chosen from where the player looks. The use helper builds a fresh level with one
 * block under the player and another at (2, 66, 0). It then holds a stack of two eggs, uses it,
 * and checks the count left, the interaction result, that the mob is a baby and the single splash
 * sound. The test runs it looking down, looking down in creative, looking level at the wall, and
 * looking straight up.
 */
package com.example.examplemod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;
import com.example.examplemod.entity.GuizhouichthyosaurusEntity;
import com.example.examplemod.entity.MicrocleidusEntity;
import com.example.examplemod.entity.SuzhousaurusEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

/** Job 23: a revival egg spawns a young mob of its type beside the block face the player looks at. */
class RevivalEggItemTest {
    /** A player at (0.5, 65, 0.5) with the block below and a stone wall at x = 2 uses the egg; returns the spawned mob, or null. */
    private static Entity use(RegistryObject<? extends EntityType<? extends Mob>> type,
            BlockState below, float yaw, float pitch, boolean creative, int expectedLeft) {
        TestMod.start();
        ServerLevel level = TestMod.level(9);
        level.m_7731_(new BlockPos(0, 64, 0), below, 3);
        level.m_7731_(new BlockPos(2, 66, 0), Blocks.f_50069_.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(TestMod.start().server(), level, "p");
        player.m_6034_(0.5, 65, 0.5);
        player.m_146922_(yaw);
        player.m_146926_(pitch);
        player.m_150110_().f_35937_ = creative;
        // The item is built around the registry object's supplier, not taken from the registry.
        // The stack of 2 shows consumption: 1 is left after a non-creative spawn, and 2 is left in
        // creative or when nothing spawns.
        ItemStack stack = new ItemStack(new RevivalEggItem(type::get, new Item.Properties()), 2);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // After unwrapping with m_19089_, a use that spawns nothing must give PASS, and a spawn
        // must give SUCCESS.
        InteractionResult result = stack.m_41682_(level, player, InteractionHand.MAIN_HAND).m_19089_();
        assertEquals(expectedLeft, stack.m_41613_());
        // The player is never added to the level, so the entity list holds only what the egg
        // spawned, and index 0 is that mob.
        List<Entity> spawned = level.getEntities();
        assertEquals(spawned.isEmpty() ? InteractionResult.PASS : InteractionResult.SUCCESS, result);
        if (spawned.isEmpty()) return null;
        assertTrue(((LivingEntity) spawned.get(0)).m_6162_(), spawned.get(0) + " is no baby");
        // Each successful spawn, whatever block lies below, must record exactly this one sound and
        // no other.
        assertEquals(List.of("minecraft:entity.generic.splash"), level.sounds);
        return spawned.get(0);
    }

    @Test
    void theEggSpawnsAYoungMobBesideTheFaceLookedAtAndNothingAtTheSky() {
        // Yaw 0 and pitch 90 look straight down at the block at y 64. The mob appears at the
        // player's own spot (0.5, 65, 0.5), on top of that block.
        Entity onStone = use(ExampleMod.SUZHOUSAURUS, Blocks.f_50069_.m_49966_(), 0, 90, false, 1);
        assertInstanceOf(SuzhousaurusEntity.class, onStone);
        assertEquals(new Vec3(0.5, 65, 0.5).toString(), onStone.m_20182_().toString());
        // Creative, so both eggs remain.
        Entity onWater = use(ExampleMod.MICROCLEIDUS, Blocks.f_49990_.m_49966_(), 0, 90, true, 2);
        assertInstanceOf(MicrocleidusEntity.class, onWater);
        assertEquals(new Vec3(0.5, 65, 0.5).toString(), onWater.m_20182_().toString());
        // Looking level toward the block at x = 2 from eye height puts the mob at (1.5, 66, 0.5),
        // the cell in front of the face looked at. The block below does not decide the spot.
        Entity onWall = use(ExampleMod.GUIZHOUICHTHYOSAURUS, Blocks.f_50016_.m_49966_(), -90, 0, false, 1);
        assertInstanceOf(GuizhouichthyosaurusEntity.class, onWall);
        assertEquals(new Vec3(1.5, 66, 0.5).toString(), onWall.m_20182_().toString());
        // Pitch -90 looks up at no block: nothing spawns, the result is PASS and the count stays
        // 2.
        assertEquals(null, use(ExampleMod.SUZHOUSAURUS, Blocks.f_50069_.m_49966_(), 0, -90, false, 2));
    }
}
