package com.example.examplemod.entity.ai.goal;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * AttackGoal - Simple attack goal for prehistoric mobs.
 * 
 * Provides basic melee attack behavior with configurable attack timing and reach.
 */
public class AttackGoal extends Goal {
    protected final Mob mob;
    protected final IPrehistoricMob prehistoricMob;
    protected int attackTimer;
    protected final int attackLength;
    protected final int attackState;
    protected final float attackReach;
    protected boolean didDamage;

    /**
     * attackLength is counted in ticks. Damage is checked once, at attackLength / 2.
     */
    public AttackGoal(Mob mob, int attackLength, int attackState, float attackReach) {
        this.mob = mob;
        this.prehistoricMob = mob instanceof IPrehistoricMob ? (IPrehistoricMob) mob : null;
        this.attackLength = attackLength;
        this.attackState = attackState;
        this.attackReach = attackReach;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public AttackGoal(Mob mob) {
        // The defaults are 10 ticks, attack state 1 and a reach of 2 blocks.
        this(mob, 10, 1, 2.0F); // Default values
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return false;
        }
        if (!target.m_6084_()) {
            return false;
        }
        // Don't attack if sitting
        if (this.prehistoricMob != null && this.prehistoricMob.isOrderedToSit()) {
            return false;
        }
        if (this.prehistoricMob != null && this.prehistoricMob.getIdleState() != 0) {
            return false;
        }
        // Starting range is the reach itself, since the swing stops the path and hits only within
        // the reach. With reach 2, squared distance must be at most 4, so up to 2 blocks.
        return this.mob.m_20280_(target) <= (double) (this.attackReach * this.attackReach);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return false;
        }
        if (!target.m_6084_()) {
            return false;
        }
        // The goal ends once the timer reaches attackLength. Sitting is not checked again here, so
        // an attack already started always finishes.
        return this.attackTimer < this.attackLength;
    }

    @Override
    public void m_8056_() {
        this.attackTimer = 0;
        this.didDamage = false;
        if (this.prehistoricMob != null) {
            this.prehistoricMob.setAttackState(this.attackState);
            this.prehistoricMob.setRunning(true);
        }
        // The path is stopped so the mob stands still while it swings.
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8041_() {
        if (this.prehistoricMob != null) {
            this.prehistoricMob.setAttackState(0);
            this.prehistoricMob.setRunning(false);
        }
    }

    @Override
    public void m_8037_() {
        this.attackTimer++;
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }

        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        
        // Deal damage at halfway point
        if (!this.didDamage && this.attackTimer >= this.attackLength / 2) {
            this.didDamage = true;
            // The hit needs the target still within the reach. A target that backed away takes no
            // damage, but the swing still counts as used.
            if (this.mob.m_20280_(target) <= (double) (this.attackReach * this.attackReach)) {
                this.mob.m_7327_(target);
            }
        }
    }

    @Override
    public boolean m_183429_() {
        // The goal ticks every game tick, so the timer is counted in real ticks.
        return true;
    }
}
