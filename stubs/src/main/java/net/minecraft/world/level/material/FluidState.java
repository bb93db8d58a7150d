// Stand-in for Minecraft's FluidState: a fluid, its amount and whether it is a source.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public record FluidState(Fluid fluid, int amount, boolean source) {

    /** getAmount */
    public int m_76186_() { return amount; }

    /** isSource */
    public boolean m_76170_() { return source; }

    /** isEmpty */
    public boolean m_76178_() { return fluid == Fluids.f_76191_; }

    /** is(tag) */
    public boolean m_205070_(TagKey<Fluid> tag) { return fluid.m_205067_(tag); }
}
