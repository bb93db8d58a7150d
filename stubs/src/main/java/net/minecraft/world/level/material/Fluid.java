// Stand-in for Minecraft's Fluid: a fluid kind with the tags it belongs to.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final Set<TagKey<Fluid>> tags;
    private final int tickDelay;

    public Fluid(Set<TagKey<Fluid>> tags, int tickDelay) {
        this.tags = tags;
        this.tickDelay = tickDelay;
    }

    /** is(tag) */
    public boolean m_205067_(TagKey<Fluid> tag) { return tags.contains(tag); }

    /** getTickDelay */
    public int m_6718_(LevelReader level) { return tickDelay; }

    /** defaultFluidState: the empty state of a fluid that has none. */
    public FluidState m_76145_() { return new FluidState(this, 0, false); }
}
