// Stand-in for Minecraft's BodyRotationControl: the body follows the facing while moving, else the head.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class BodyRotationControl {
    private final Mob mob;

    public BodyRotationControl(Mob mob) {
        this.mob = mob;
    }

    /** clientTick */
    public void m_8121_() {
        if (mob.m_20184_().m_165925_() > 2.5000003E-7) {
            mob.f_20883_ = mob.m_146908_();
        } else {
            mob.f_20883_ = Mth.m_14148_(mob.f_20883_, mob.f_20885_, 15.0F);
        }
    }
}
