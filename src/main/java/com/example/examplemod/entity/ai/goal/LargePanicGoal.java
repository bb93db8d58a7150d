/*
 * Panic goal that refuses to start while the mob sits or its idle state is nonzero, and otherwise
 * uses PanicGoal. The running flag is set when the panic starts and cleared when it stops, so it
 * matches the goal's run.
 */
package com.example.examplemod.entity.ai.goal;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.PanicGoal;

/**
 * LargePanicGoal - Panic behavior for large mobs.
 * 
 * Extends Minecraft's PanicGoal with sitting support and prevents panic when sitting.
 */
public class LargePanicGoal extends PanicGoal {
    protected final Mob mob;
    protected final IPrehistoricMob prehistoricMob;

    public LargePanicGoal(Mob mob, double speed) {
        // The cast throws ClassCastException for a mob that is not a PathfinderMob, so only such
        // mobs may be passed.
        super((PathfinderMob) mob, speed);
        this.mob = mob;
        this.prehistoricMob = mob instanceof IPrehistoricMob ? (IPrehistoricMob) mob : null;
    }

    @Override
    public boolean m_8036_() {
        // Don't panic if sitting
        if (this.prehistoricMob != null && this.prehistoricMob.isOrderedToSit()) {
            return false;
        }
        // A nonzero idle state blocks panic just as sitting does.
        if (this.prehistoricMob != null && this.prehistoricMob.getIdleState() != 0) {
            return false;
        }

        return super.m_8036_();
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        // Set after the parent start; m_8041_ clears it again.
        if (this.prehistoricMob != null) {
            this.prehistoricMob.setRunning(true);
        }
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        if (this.prehistoricMob != null) {
            this.prehistoricMob.setRunning(false);
        }
    }
}
