// Stand-in for Minecraft's DefaultRandomPos: a random block position around the mob, free and stable for its navigation.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /** getPos: within horizontal and vertical range. */
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        return offset(mob, horizontal, vertical, null);
    }

    /** getPosAway: on the far side of the mob from the point to avoid. */
    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) {
        return offset(mob, horizontal, vertical, mob.m_20182_().m_82546_(avoid));
    }

    static Vec3 offset(PathfinderMob mob, int horizontal, int vertical, Vec3 direction) {
        RandomSource random = mob.m_217043_();
        for (int tries = 0; tries < 10; tries++) {
            int dx = random.m_188503_(2 * horizontal + 1) - horizontal;
            int dy = random.m_188503_(2 * vertical + 1) - vertical;
            int dz = random.m_188503_(2 * horizontal + 1) - horizontal;
            if (direction != null && dx * direction.f_82479_ + dz * direction.f_82481_ <= 0) continue;
            BlockPos pos = mob.m_20183_().m_7918_(dx, dy, dz);
            if (pos.m_123342_() < mob.m_9236_().m_141937_() || pos.m_123342_() >= mob.m_9236_().m_151558_()) continue;
            if (mob.m_9236_().m_8055_(pos).hasCollision() || !mob.m_21573_().m_6342_(pos)) continue;
            // Returns the first fit; Minecraft scores its ten candidates and keeps the best one.
            return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        }
        return null;
    }
}
