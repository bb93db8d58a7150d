/*
 * Body rotation that does nothing while the mob is ordered to sit or has a nonzero idle state, and
 * otherwise defers to BodyRotationControl.
 */
package com.example.examplemod.entity.ai.control;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.BodyRotationControl;

/**
 * PrehistoricBodyRotationControl - Standard body rotation control with sitting support.
 * 
 * Extends BodyRotationControl to respect sitting state.
 */
public class PrehistoricBodyRotationControl extends BodyRotationControl {
    private final IPrehistoricMob prehistoricMob;

    public PrehistoricBodyRotationControl(Mob mob) {
        super(mob);
        // Null for a mob that is not an IPrehistoricMob; then the checks below are skipped and the
        // parent method always runs.
        this.prehistoricMob = mob instanceof IPrehistoricMob ? (IPrehistoricMob) mob : null;
    }

    @Override
    public void m_8121_() {
        if (this.prehistoricMob != null) {
            if (this.prehistoricMob.isOrderedToSit() || this.prehistoricMob.getIdleState() != 0) {
                return;
            }
        }
        super.m_8121_();
    }
}
