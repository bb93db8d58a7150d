// Stand-in for Minecraft's MoveControl: turns the mob toward its wanted position and sets its speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    /** setWantedPosition */
    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speed;
        this.f_24981_ = Operation.MOVE_TO;
    }

    /** tick: one step toward the wanted position, then wait for the next order. */
    public void m_8126_() {
        if (f_24981_ == Operation.MOVE_TO) {
            f_24981_ = Operation.WAIT;
            double dx = f_24975_ - f_24974_.m_20185_(), dy = f_24976_ - f_24974_.m_20186_(), dz = f_24977_ - f_24974_.m_20189_();
            double distSq = dx * dx + dy * dy + dz * dz;
            if (distSq < 2.5000003E-7) {
                f_24974_.m_21564_(0.0F);
                return;
            }
            float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F));
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            if (dy > f_24974_.getStepHeight() && dx * dx + dz * dz < Math.max(1.0F, f_24974_.m_20205_())) {
                f_24974_.m_21569_().m_24901_();
            }
        } else {
            // STRAFE and JUMPING also land here and only zero the forward input, unlike Minecraft,
            // which steps sideways for STRAFE and keeps speed until landing for JUMPING.
            f_24974_.m_21564_(0.0F);
        }
    }

    /** rotlerp: from current toward target by at most maxTurn degrees. */
    protected float m_24991_(float current, float target, float maxTurn) {
        float diff = Mth.m_14036_(Mth.m_14177_(target - current), -maxTurn, maxTurn);
        return current + diff;
    }

    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
