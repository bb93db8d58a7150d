package com.example.examplemod.entity;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

// 空闲状态动画，用于触发实体的空闲动画
// 由于每个生物的动画时长不同，所以需要传入动画时间，单位是ticks，1秒=20ticks
/**
 * Goal that holds the mob in one idle animation state for a fixed number of ticks, then resets
 * IdleState to 0.
 */
public class IdleAnimationGoal extends Goal {
    protected final Mob mob;
    protected final IPrehistoricMob prehistoricMob;
    protected int timer;
    protected final int animationTime;
    protected final int idleState;
    protected final boolean stopMoving;
    protected final boolean stopIfHurt;
    protected final boolean stopInWater;
    // The mob's tick count before which this goal does not start again after it ends.
    protected int nextStartTick;

    // 完整参数
    public IdleAnimationGoal(Mob mob, int animationTime, int idleState, boolean stopMoving, boolean stopIfHurt, boolean stopInWater) {
        this.mob = mob;
        // Mobs that lack IPrehistoricMob keep a null here, so the goal never starts for them.
        this.prehistoricMob = (mob instanceof IPrehistoricMob) ? (IPrehistoricMob) mob : null;
        this.animationTime = animationTime;
        this.idleState = idleState;
        this.stopMoving = stopMoving;
        this.stopIfHurt = stopIfHurt;
        this.stopInWater = stopInWater;
        // Claims MOVE and LOOK, so other goals using those flags are blocked while the animation
        // plays.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    // 三参数：默认停止移动，停止如果受到伤害，停止如果在水中
    public IdleAnimationGoal(Mob mob, int animationTime, int idleState) {
        this(mob, animationTime, idleState, true, true, true);
    }

    // 四参数：默认停止如果受到伤害，停止如果在水中
    public IdleAnimationGoal(Mob mob, int animationTime, int idleState, boolean stopMoving) {
        this(mob, animationTime, idleState, stopMoving, true, true);
    }

    // 五参数：默认停止如果受到伤害
    public IdleAnimationGoal(Mob mob, int animationTime, int idleState, boolean stopMoving, boolean stopInWater) {
        this(mob, animationTime, idleState, stopMoving, true, stopInWater);
    }

    @Override
    public boolean m_8036_() {
        if (this.prehistoricMob == null) return false;
        if (this.stopIfHurt && this.mob.m_21188_() != null) return false;
        // Mobs that are navigating are not interrupted. Once the goal starts, navigation is
        // stopped.
        if (this.stopMoving && this.mob.m_21573_().m_26572_()) return false;
        if (this.stopInWater && this.mob.m_20069_()) return false;
        if (!this.mob.m_6084_()) return false;
        // Will not start while another idle state is already active. Its own state, as loaded from
        // a save, starts it again, so the state is cleared when the animation ends.
        if (this.prehistoricMob.getIdleState() != 0 && this.prehistoricMob.getIdleState() != this.idleState) return false;
        // After it ends, it waits its own animation time, so another idle goal of the same
        // priority gets its turn.
        if (this.mob.f_19797_ < this.nextStartTick) return false;
        if (this.prehistoricMob.isOrderedToSit()) return false;
        if (this.mob.m_5803_()) return false;
        return true;
    }

    @Override
    public boolean m_8045_() {
        if (this.prehistoricMob == null) return false;
        if (this.stopIfHurt && this.mob.m_21188_() != null) return false;
        if (this.stopInWater && this.mob.m_20069_()) return false;
        // Runs for animationTime ticks in total, counted by m_8037_. Hurt or water checks can end
        // it early.
        return this.timer < this.animationTime;
    }

    @Override
    public void m_8056_() {
        this.timer = 0;
        if (this.prehistoricMob != null) this.prehistoricMob.setIdleState(this.idleState);
        // Stops the path so the mob stands still during the animation.
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8041_() {
        // Always clears back to 0, even when cut short, so the state cannot stay stuck.
        if (this.prehistoricMob != null) this.prehistoricMob.setIdleState(0);
        this.nextStartTick = this.mob.f_19797_ + this.animationTime;
    }

    @Override
    public void m_8037_() {
        this.timer++;
    }

    // 每个tick都更新
    @Override
    public boolean m_183429_() {
        // Ticking every tick keeps the timer in step with animationTime measured in ticks.
        return true;
    }
}
