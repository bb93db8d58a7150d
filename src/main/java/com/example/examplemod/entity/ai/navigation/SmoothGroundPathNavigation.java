/*
 * Ground navigation whose m_7636_ override returns early when m_26570_ yields no path; otherwise
 * it sets f_26505_ to 0.5 on every call and then runs the inherited m_7636_.
 */
package com.example.examplemod.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public class SmoothGroundPathNavigation extends GroundPathNavigation {
    public SmoothGroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    protected void m_7636_() {
        Path path = m_26570_();
        if (path == null) return;

        // 缩小到达路径节点的判定距离，再交给父类沿路径移动
        f_26505_ = 0.5F;

        super.m_7636_();
    }
}
