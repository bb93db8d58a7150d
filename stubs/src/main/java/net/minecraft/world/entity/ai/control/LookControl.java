// Stand-in for Minecraft's LookControl: turns the head toward a point for a while.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    protected float f_24938_;
    protected double f_24940_, f_24941_, f_24942_;
    protected int f_24939_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    /** setLookAt an entity's eyes */
    public void m_24960_(Entity entity, float maxYRot, float maxXRot) {
        m_24950_(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_(), maxYRot, maxXRot);
    }

    /** setLookAt */
    public void m_24950_(double x, double y, double z, float maxYRot, float maxXRot) {
        f_24940_ = x;
        f_24941_ = y;
        f_24942_ = z;
        // maxXRot is ignored and the pitch never turns here, unlike Minecraft's LookControl, which
        // turns both.
        f_24938_ = maxYRot;
        f_24939_ = 2;
    }

    /** setLookAt */
    public void m_24946_(double x, double y, double z) { m_24950_(x, y, z, 10.0F, 40.0F); }

    /** tick: the head turns to the point while a look is set, else back to the body. */
    public void m_8128_() {
        if (f_24939_ > 0) {
            f_24939_--;
            float yaw = (float) (Math.atan2(f_24942_ - f_24937_.m_20189_(), f_24940_ - f_24937_.m_20185_()) * 180.0 / Math.PI) - 90.0F;
            f_24937_.f_20885_ = Mth.m_14148_(f_24937_.f_20885_, yaw, f_24938_);
        } else {
            f_24937_.f_20885_ = Mth.m_14148_(f_24937_.f_20885_, f_24937_.f_20883_, 10.0F);
        }
    }
}
