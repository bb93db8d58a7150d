// Stand-in for Minecraft's Blocks: air, stone and water.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

/**
 * Stone breaks instantly here, destroy time 0; Minecraft's takes 1.5.
 */
public class Blocks {
    /** AIR */
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_());
    /** STONE */
    public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_284310_());
    /** WATER */
    public static final Block f_49990_ = new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_284310_().m_60910_());
}
