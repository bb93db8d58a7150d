/*
 * Wandering goal that picks stroll targets and can keep the mob on land. With water avoidance on,
 * a mob in water looks for land at full range and then at a reduced range; out of water it nearly
 * always picks nearby land. With avoidance off, or on a rare roll, it uses DefaultRandomPos at the
 * reduced range.
 */
package com.example.examplemod.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

/**
 * PrehistoricRandomStrollGoal - Random stroll goal for prehistoric mobs.
 * 
 * Simplified random wandering with an option to avoid water.
 */
public class PrehistoricRandomStrollGoal extends RandomStrollGoal {
    protected final boolean shouldAvoidWater;
    protected final int maxHorizontalDistance;
    protected final int maxVerticalDistance;

    public PrehistoricRandomStrollGoal(PathfinderMob mob, double speed) {
        this(mob, speed, true);
    }

    public PrehistoricRandomStrollGoal(PathfinderMob mob, double speed, boolean shouldAvoidWater) {
        // Interval 120 with ranges 30 and 8, the same ranges the four-argument constructor uses.
        super(mob, speed, 120, true);
        this.shouldAvoidWater = shouldAvoidWater;
        this.maxHorizontalDistance = 30;
        this.maxVerticalDistance = 8;
    }

    public PrehistoricRandomStrollGoal(PathfinderMob mob, double speed, int interval, boolean shouldAvoidWater) {
        this(mob, speed, interval, shouldAvoidWater, 30, 8);
    }

    public PrehistoricRandomStrollGoal(PathfinderMob mob, double speed, int interval, boolean shouldAvoidWater, 
                                     int maxHorizontalDistance, int maxVerticalDistance) {
        super(mob, speed, interval, true);
        this.shouldAvoidWater = shouldAvoidWater;
        this.maxHorizontalDistance = maxHorizontalDistance;
        this.maxVerticalDistance = maxVerticalDistance;
    }

    @Override
    protected Vec3 m_7037_() {
        if (this.shouldAvoidWater) {
            // This branch always returns, even a null from the second search, so it never reaches
            // DefaultRandomPos.
            if (this.f_25725_.m_20069_()) {
                // In water - try to find land
                Vec3 vec3 = LandRandomPos.m_148488_(this.f_25725_, maxHorizontalDistance, maxVerticalDistance);
                if (vec3 != null) {
                    return vec3;
                }
                // If can't find land, reduce range but still try land
                int reducedH = Math.min(maxHorizontalDistance, 10);
                int reducedV = Math.min(maxVerticalDistance, 7);
                return LandRandomPos.m_148488_(this.f_25725_, reducedH, reducedV);
            } else if (this.f_25725_.m_217043_().m_188501_() >= 0.001f) {
                // Nearly always pick a nearby land position; very rarely the default below
                int reducedH = Math.min(maxHorizontalDistance, 10);
                int reducedV = Math.min(maxVerticalDistance, 7);
                return LandRandomPos.m_148488_(this.f_25725_, reducedH, reducedV);
            }
        }
        // Use reduced range for default behavior
        int reducedH = Math.min(maxHorizontalDistance, 10);
        int reducedV = Math.min(maxVerticalDistance, 7);
        return DefaultRandomPos.m_148403_(this.f_25725_, reducedH, reducedV);
    }

}
