// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: strolls, out of water toward land.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    protected final float f_25985_;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
        this(mob, speed, 0.001F);
    }

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed, float probability) {
        super(mob, speed);
        this.f_25985_ = probability;
    }

    @Override
    protected Vec3 m_7037_() {
        if (f_25725_.m_20069_()) {
            Vec3 land = LandRandomPos.m_148488_(f_25725_, 15, 7);
            return land == null ? super.m_7037_() : land;
        }
        return f_25725_.m_217043_().m_188501_() >= f_25985_ ? LandRandomPos.m_148488_(f_25725_, 10, 7) : super.m_7037_();
    }
}
