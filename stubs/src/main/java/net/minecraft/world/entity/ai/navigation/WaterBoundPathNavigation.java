// Stand-in for Minecraft's WaterBoundPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class WaterBoundPathNavigation extends PathNavigation {
    public WaterBoundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /** isStableDestination: any place not inside a solid block. */
    @Override
    public boolean m_6342_(BlockPos pos) { return !f_26495_.m_8055_(pos).hasCollision(); }
}
