// Stand-in for Minecraft's TryFindWaterGoal: a mob on land walks to water close by.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.PathfinderMob;

public class TryFindWaterGoal extends Goal {
    private final PathfinderMob mob;

    public TryFindWaterGoal(PathfinderMob mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() { return mob.m_20096_() && !mob.m_9236_().m_6425_(mob.m_20183_()).m_205070_(FluidTags.f_13131_); }

    @Override
    public boolean m_8045_() { return false; }

    @Override
    public void m_8056_() {
        BlockPos at = mob.m_20183_();
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;
        // Takes the nearest water within two blocks, up to two above; the game takes the first
        // water it finds and looks no higher than the mob's block.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -2; dz <= 2; dz++) {
                    BlockPos pos = at.m_7918_(dx, dy, dz);
                    double dist = dx * dx + dy * dy + dz * dz;
                    if (dist < bestDist && mob.m_9236_().m_6425_(pos).m_205070_(FluidTags.f_13131_)) {
                        best = pos;
                        bestDist = dist;
                    }
                }
            }
        }
        if (best != null) mob.m_21566_().m_6849_(best.m_123341_() + 0.5, best.m_123342_(), best.m_123343_() + 0.5, 1.0);
    }
}
