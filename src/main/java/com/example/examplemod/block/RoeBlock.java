/*
 * Thin, waterloggable roe layer that survives only over or in a fluid of tag f_13131_, and on its
 * tick hatches into between MIN_SPAWN and MAX_SPAWN of the supplied mob. Survival from m_7898_ is
 * checked on neighbour updates, where a failing roe becomes the default state of Blocks.f_50016_,
 * and again on the tick before hatching. WATERLOGGED is registered in the state definition, set at
 * placement and read by the fluid and update methods.
 */
package com.example.examplemod.block;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RoeBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Full width and 1.5 high, for every state.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 1.5, 16);
    private static final int MIN_SPAWN = 2;
    private static final int MAX_SPAWN = 5;

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    private final Supplier<EntityType<?>> entityType;

    public RoeBlock(Supplier<EntityType<?>> entityType) {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60910_()
                .m_60966_()
                .m_60918_(SoundType.f_222466_)
                .m_278166_(PushReaction.DESTROY)
                .m_60977_());
        this.entityType = entityType;
        // The default state is dry; m_5573_ decides the waterlogged value when the block is
        // placed.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // A fluid of tag f_13131_ directly below is enough on its own; otherwise the state must be
        // WATERLOGGED and the fluid at pos must carry that tag.
        return level.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_) || state.m_61143_(WATERLOGGED) && level.m_6425_(pos).m_205070_(FluidTags.f_13131_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // A waterlogged roe schedules a tick for the f_76193_ fluid at its own position, using
            // the value m_6718_ gives for the level, before the survival check.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        if (!state.m_60710_(level, pos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, dir, neighborState, level, pos, neighborPos);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // Placed waterlogged only when the fluid at the spot has tag f_13131_ and an m_76186_
        // value of exactly 8; any other fluid there places it dry.
        return this.m_49966_().m_61124_(WATERLOGGED, fluidstate.m_205070_(FluidTags.f_13131_) && fluidstate.m_76186_() == 8);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        return PushReaction.DESTROY;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // An unsupported roe is removed without spawning anything.
        if (!this.m_7898_(state, level, pos)) {
            level.m_46961_(pos, false);
            return;
        }
        // Removal comes before spawning, so each roe spawns at most one batch, even when the
        // entity type yields no Mob.
        level.m_46961_(pos, false);
        int count = random.m_216332_(MIN_SPAWN, MAX_SPAWN);
        for (int i = 0; i < count; i++) {
            Entity entity = entityType.get().m_20615_(level);
            if (entity instanceof Mob mob) {
                // Mobs start at the block's centre on x and z, at its own base height; for
                // example, pos (10, 64, -3) gives (10.5, 64.0, -2.5). They are finalized with
                // MobSpawnType.BREEDING.
                mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0f, 0f);
                mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.BREEDING, null, null);
                level.m_7967_(mob);
            } else if (entity != null) {
                entity.m_146870_();
            }
        }
    }
}
