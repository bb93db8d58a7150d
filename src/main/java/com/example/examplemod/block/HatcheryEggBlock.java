/*
 * Egg block that hatches into the mob its supplier gives. Each call of its tick method m_213898_
 * has a 1 in HATCH_CHANCE chance to spawn one mob above the block's centre and remove the egg.
 */
package com.example.examplemod.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HatcheryEggBlock extends Block {
    /**
     * Shape returned by m_5940_ for every state: 4 to 12 on x and z and 0 to 12 in height,
     * narrower than a full block.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(4, 0, 4, 12, 12, 12);
    private static final int HATCH_CHANCE = 2; // 1 in 2

    /**
     * Read only when an egg hatches.
     */
    private final Supplier<EntityType<?>> entityType;

    public HatcheryEggBlock(Supplier<EntityType<?>> entityType) {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(0.5F)
                .m_60918_(SoundType.f_222466_)
                .m_60955_()
                .m_60977_());
        this.entityType = entityType;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.f_46443_) return;
        if (random.m_188503_(HATCH_CHANCE) == 0) {
            Entity entity = entityType.get().m_20615_(level);
            // The egg is removed only after a Mob is spawned; any other entity is discarded, and
            // the egg stays to try again on a later tick.
            if (entity instanceof Mob mob) {
                // Placed one block above the egg's base, at its centre; for example, pos (10, 64,
                // -3) gives (10.5, 65.0, -2.5).
                mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5, 0f, 0f);
                mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.EVENT, null, null);
                level.m_7967_(mob);
                level.m_46961_(pos, false);
            } else if (entity != null) {
                entity.m_146870_();
            }
        }
    }
}
