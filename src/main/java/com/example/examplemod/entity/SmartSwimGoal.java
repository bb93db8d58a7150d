/*
 * Supplies random swim destinations to RandomStrollGoal. It samples up to 15 points in a box
 * around the mob and returns the first whose block holds fluid tagged FluidTags.f_13131_, or null
 * when all 15 miss.
 */
package com.example.examplemod.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * 智能游动 AI
 * 在周围的立方体范围内随机选取位于水中的目标点
 */
public class SmartSwimGoal extends RandomStrollGoal {
    private final int radius;
    private final int height;

    public SmartSwimGoal(PathfinderMob mob, double speedModifier, int interval) {
        this(mob, speedModifier, interval, 10, 7); // 默认游动 X/Z 半径 10(约20格), Y(深度) 半径 7
    }

    public SmartSwimGoal(PathfinderMob mob, double speedModifier, int interval, int radius, int height) {
        super(mob, speedModifier, interval);
        this.radius = radius;
        this.height = height;
    }


    @Nullable
    @Override
    protected Vec3 m_7037_() {
        Vec3 origin = this.f_25725_.m_20182_();
        // 为了覆盖多个水池或不规则的水体，允许多次尝试随机位置
        for (int tries = 0; tries < 15; tries++) {
            // 在立方体内取一个更偏向水平均匀分布的点，而非严格的 3D 球体，提高找到水体的概率
            double tx = origin.f_82479_ + (this.f_25725_.m_217043_().m_188500_() - 0.5) * 2.0 * this.radius;
            // Each axis offset is (r - 0.5) * 2 * extent. With radius 10, a random 0.8 gives +6,
            // so the box spans -10 to +10 around the mob.
            double ty = origin.f_82480_ + (this.f_25725_.m_217043_().m_188500_() - 0.5) * 2.0 * this.height;
            double tz = origin.f_82481_ + (this.f_25725_.m_217043_().m_188500_() - 0.5) * 2.0 * this.radius;

            // 限制在世界高度范围内
            double targetY = Math.max(this.f_25725_.m_9236_().m_141937_() + 1, Math.min(this.f_25725_.m_9236_().m_151558_() - 1, ty));
            // 只接受水中的目标点，避免钻入陆地
            BlockPos tPos = BlockPos.m_274561_(tx, targetY, tz);
            // The block position is built from the clamped Y, so the fluid check and the returned
            // point agree vertically; the returned X and Z keep their fractional parts.
            if (this.f_25725_.m_9236_().m_6425_(tPos).m_205070_(FluidTags.f_13131_)) {
                return new Vec3(tx, targetY, tz);
            }
        }

        return null;
    }
}
