package com.example.examplemod.entity;

import com.example.examplemod.TestMod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** Places for the creatures: stone at y 63 for |x|, |z| <= r, with depth blocks of water above it. */
final class Worlds {
    private Worlds() {
    }

    /**
     * Fills a (2r + 1) by (2r + 1) square, so r 20 is 41 by 41; water goes from y 64 to 63 +
     * depth, and depth 0 leaves a bare floor.
     */
    static ServerLevel pond(long seed, int r, int depth) {
        ServerLevel level = TestMod.level(seed);
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
                for (int y = 64; y < 64 + depth; y++) level.m_7731_(new BlockPos(x, y, z), Blocks.f_49990_.m_49966_(), 3);
            }
        }
        return level;
    }

    static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, int x, int y, int z, MobSpawnType reason) {
        return type.m_262496_(level, new BlockPos(x, y, z), reason);
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        // Every call adds a new player with the same name; coordinates ending in .5 stand it at a
        // block centre.
        ServerPlayer player = new ServerPlayer(TestMod.start().server(), level, "Steve");
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    /** Puts count of item (none: empty hand) in the player's main hand and uses the entity with it. */
    static InteractionResult use(ServerPlayer player, Entity entity, Item item, int count) {
        // A null item gives an empty hand and count is then unused.
        player.m_21008_(InteractionHand.MAIN_HAND, item == null ? ItemStack.f_41583_ : new ItemStack(item, count));
        return player.m_36157_(entity, InteractionHand.MAIN_HAND);
    }

    /** Uses the entity again with what is left in the hand. */
    static InteractionResult useAgain(ServerPlayer player, Entity entity) {
        return player.m_36157_(entity, InteractionHand.MAIN_HAND);
    }

    /**
     * The count of the main-hand stack; 0 once it is used up.
     */
    static int held(ServerPlayer player) {
        return player.m_21120_(InteractionHand.MAIN_HAND).m_41613_();
    }
}
