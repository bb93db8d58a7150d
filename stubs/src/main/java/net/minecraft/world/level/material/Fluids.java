// Stand-in for Minecraft's Fluids: no fluid, and water.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.FluidTags;

public class Fluids {
    /** EMPTY */
    public static final Fluid f_76191_ = new Fluid(Set.of(), 0);
    /** WATER */
    public static final FlowingFluid f_76193_ = new FlowingFluid(Set.of(FluidTags.f_13131_), 5);
}
