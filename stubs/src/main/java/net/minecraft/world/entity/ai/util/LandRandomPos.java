// Stand-in for Minecraft's LandRandomPos: a random position around the mob that holds no fluid.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    /** getPos */
    public static Vec3 m_148488_(PathfinderMob mob, int horizontal, int vertical) {
        for (int tries = 0; tries < 10; tries++) {
            Vec3 pos = DefaultRandomPos.offset(mob, horizontal, vertical, null);
            if (pos != null && mob.m_9236_().m_6425_(BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_)).m_76178_()) {
                return pos;
            }
        }
        return null;
    }
}
