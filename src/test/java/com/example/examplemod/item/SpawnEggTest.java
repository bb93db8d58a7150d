/*
 * Uses each of eight spawn eggs on the upper face of a block at (0, 64, 0), each in its own fresh
 * level with a player standing at (2, 65, 0). Exactly one non-player entity must appear. It must
 * be of the paired type, stand in block (0, 65, 0) and not be a baby, and the stack must drop from
 * 2 to 1.
 */
package com.example.examplemod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

/** Job 5: each spawn egg used on a block gives an adult of its creature on the face used. */
class SpawnEggTest {
    @Test
    void eachSpawnEggGivesAnAdultOfItsCreature() {
        // Map.of gives no fixed iteration order. Each pair gets its own level inside the loop, so
        // mobs from earlier eggs never show up in a later check.
        Map<RegistryObject<Item>, RegistryObject<? extends EntityType<?>>> eggs = Map.of(
                ExampleMod.NEOVENATOR_SPAWN_EGG, ExampleMod.NEOVENATOR, ExampleMod.MICROCLEIDUS_SPAWN_EGG, ExampleMod.MICROCLEIDUS,
                ExampleMod.SUZHOUSAURUS_SPAWN_EGG, ExampleMod.SUZHOUSAURUS, ExampleMod.GUIZHOUICHTHYOSAURUS_SPAWN_EGG, ExampleMod.GUIZHOUICHTHYOSAURUS,
                ExampleMod.PROAPTERYX_SPAWN_EGG, ExampleMod.PROAPTERYX, ExampleMod.PALAEOISIPUS_SPAWN_EGG, ExampleMod.PALAEOISIPUS,
                ExampleMod.RHINOPTERASPIS_SPAWN_EGG, ExampleMod.RHINOPTERASPIS, ExampleMod.TURTLE_JAWED_MOA_SPAWN_EGG, ExampleMod.TURTLE_JAWED_MOA);
        TestMod.start();
        eggs.forEach((egg, type) -> {
            ServerLevel level = TestMod.level(5);
            BlockPos stone = new BlockPos(0, 64, 0);
            level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
            ServerPlayer player = new ServerPlayer(TestMod.start().server(), level, "p");
            player.m_6034_(2, 65, 0);
            // The player is added to the level here, which is why the entity list is filtered to
            // leave out players.
            level.m_7967_(player);
            ItemStack stack = new ItemStack(egg.get(), 2);
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            // The hit is at (0.5, 65, 0.5) on the block's UP face. m_20183_ floors the position,
            // so a mob anywhere in that cell passes; for example, x 0.5 gives block 0.
            stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, stone, false)));
            List<Entity> mobs = level.getEntities().stream().filter(e -> !(e instanceof Player)).toList();
            assertEquals(1, mobs.size(), egg.getId().toString());
            assertEquals(type.get(), mobs.get(0).m_6095_());
            assertEquals(new BlockPos(0, 65, 0), mobs.get(0).m_20183_());
            assertFalse(((LivingEntity) mobs.get(0)).m_6162_(), egg.getId() + " gave a baby");
            // The creative flag is never set, so one egg of the two is used up.
            assertEquals(1, stack.m_41613_());
        });
    }
}
