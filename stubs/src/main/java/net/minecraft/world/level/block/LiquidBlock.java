// Stand-in for Minecraft's LiquidBlock: a fluid standing as a block; level 0 is a source.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final FlowingFluid fluid;

    public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61422_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        int level = state.m_61143_(BlockStateProperties.f_61422_);
        // Levels 8 to 15 give a flowing amount of 1 here; Minecraft gives them a falling state of
        // amount 8.
        return level == 0 ? fluid.m_76068_(false) : fluid.m_75953_(8 - Math.min(level, 7), false);
    }
}
