// Stand-in for Minecraft's AbstractHorse: a tameable mount with an owner and a charged jump.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHorse extends Animal {
    private boolean tamed;
    private UUID owner;
    protected float f_30522_;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    /** createBaseHorseAttributes */
    public static AttributeSupplier.Builder m_30627_() {
        return Mob.m_21552_().m_22266_(Attributes.f_22288_).m_22268_(Attributes.f_22276_, 53.0).m_22268_(Attributes.f_22279_, 0.225);
    }

    /** isTamed */
    public boolean m_30614_() { return tamed; }

    /** setTamed */
    public void m_30651_(boolean tamed) { this.tamed = tamed; }

    /** getOwnerUUID */
    public UUID m_30615_() { return owner; }

    /** setOwnerUUID */
    public void m_30586_(UUID owner) { this.owner = owner; }

    /** isSaddled: no saddle is put on here, as nothing the mod calls equips one. */
    public boolean m_6254_() { return false; }

    /** getControllingPassenger: the player riding it, while it is saddled. */
    @Override
    public LivingEntity m_6688_() {
        return m_6254_() && m_146895_() instanceof Player player ? player : null;
    }

    /** canJump */
    public boolean m_7132_() { return true; }

    /** getJumpCooldown */
    public int m_245614_() { return 0; }

    /** onPlayerJump: the rider's jump power charges the next jump, while it is saddled and a jump is allowed. */
    public void m_7888_(int power) {
        if (!m_6254_() || !m_7132_() || m_245614_() > 0 || power <= 0) return;
        f_30522_ = power >= 90 ? 1.0F : 0.4F + 0.4F * power / 90.0F;
        m_7199_(power);
    }

    /** handleStartJump */
    public void m_7199_(int power) {
    }

    /** handleStopJump */
    public void m_8012_() {
    }

    /** tickRidden: the mount turns to the rider (yaw, half the pitch), then a charged jump is taken from the ground. */
    @Override
    protected void m_274498_(Player rider, Vec3 input) {
        super.m_274498_(rider, input);
        m_146922_(rider.m_146908_());
        m_146926_(rider.m_146909_() * 0.5F);
        f_19859_ = f_20883_ = f_20885_ = m_146908_();
        if (m_20096_() && f_30522_ > 0) {
            m_245980_(f_30522_, input);
            f_30522_ = 0;
        }
    }

    /** executeRidersJump */
    protected void m_245980_(float scale, Vec3 input) {
        Vec3 v = m_20184_();
        // The jump is only vertical here; Minecraft also pushes forward by 0.4 times the scale
        // when the rider presses forward, and adds jump boost.
        m_20256_(new Vec3(v.f_82479_, m_21133_(Attributes.f_22288_) * scale, v.f_82481_));
        f_19812_ = true;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Tame", tamed);
        if (owner != null) tag.m_128362_("Owner", owner);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        tamed = tag.m_128471_("Tame");
        if (tag.m_128403_("Owner")) owner = tag.m_128342_("Owner");
    }
}
