// Stand-in for Minecraft's AvoidEntityGoal: runs from the nearest entity of a kind that comes too close.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    private final double walkSpeedModifier, sprintSpeedModifier;
    protected T f_25016_;
    protected final float f_25017_;
    protected final Class<T> f_25020_;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
        this.f_25015_ = mob;
        this.f_25020_ = avoidClass;
        this.f_25017_ = maxDist;
        this.walkSpeedModifier = walkSpeed;
        this.sprintSpeedModifier = sprintSpeed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // No line-of-sight test here; Minecraft only flees entities it can see.
        f_25016_ = f_25015_.m_9236_().m_6443_(f_25020_, f_25015_.m_20191_().m_82400_(f_25017_),
                e -> e != f_25015_ && e.m_6084_() && e.m_20280_(f_25015_) <= f_25017_ * f_25017_)
                .stream().min(Comparator.comparingDouble(e -> e.m_20280_(f_25015_))).orElse(null);
        if (f_25016_ == null) return false;
        Vec3 away = DefaultRandomPos.m_148407_(f_25015_, 16, 7, f_25016_.m_20182_());
        if (away == null || f_25016_.m_20182_().m_82557_(away) < f_25016_.m_20280_(f_25015_)) return false;
        // The run starts here in canUse; Minecraft builds a path, fails on none, and starts it in
        // start.
        f_25015_.m_21573_().m_26519_(away.f_82479_, away.f_82480_, away.f_82481_, walkSpeedModifier);
        return true;
    }

    @Override
    public boolean m_8045_() { return !f_25015_.m_21573_().m_26571_(); }

    @Override
    public void m_8041_() { f_25016_ = null; }

    @Override
    public void m_8037_() {
        f_25015_.m_21573_().m_26517_(f_25015_.m_20280_(f_25016_) < 49.0 ? sprintSpeedModifier : walkSpeedModifier);
    }
}
