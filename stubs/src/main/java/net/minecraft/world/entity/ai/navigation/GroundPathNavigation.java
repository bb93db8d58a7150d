// Stand-in for Minecraft's GroundPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /** A walker's waypoint stands on the ground: out of solid blocks, then down onto the first one below. */
    @Override
    protected BlockPos waypoint(BlockPos pos) {
        while (f_26495_.m_8055_(pos).hasCollision()) pos = pos.m_7494_();
        while (pos.m_123342_() > f_26495_.m_141937_() && !f_26495_.m_8055_(pos.m_7495_()).hasCollision()) pos = pos.m_7495_();
        return pos;
    }
}
