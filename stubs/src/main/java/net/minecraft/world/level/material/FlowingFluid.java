// Stand-in for Minecraft's FlowingFluid: a fluid with source and flowing states.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;

/**
 * The falling flag is ignored here; Minecraft keeps it in the state.
 */
public class FlowingFluid extends Fluid {
    public FlowingFluid(Set<TagKey<Fluid>> tags, int tickDelay) {
        super(tags, tickDelay);
    }

    /** getSource: a full source, amount 8. */
    public FluidState m_76068_(boolean falling) { return new FluidState(this, 8, true); }

    /** getFlowing */
    public FluidState m_75953_(int amount, boolean falling) { return new FluidState(this, amount, false); }

    @Override
    public FluidState m_76145_() { return m_76068_(false); }
}
