/*
 * Look control that skips the parent update while the mob sits or its idle state is nonzero, so
 * its head stays put.
 */
package com.example.examplemod.entity.ai.control;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.LookControl;

/**
 * PrehistoricLookControl - Standard look control with sitting support.
 * 
 * Extends LookControl to respect sitting state.
 */
public class PrehistoricLookControl extends LookControl {
    private final IPrehistoricMob prehistoricMob;

    public PrehistoricLookControl(Mob mob) {
        super(mob);
        // Null for mobs without IPrehistoricMob, in which case m_8128_ always falls through to the
        // parent.
        this.prehistoricMob = mob instanceof IPrehistoricMob ? (IPrehistoricMob) mob : null;
    }

    @Override
    public void m_8128_() {
        if (this.prehistoricMob != null) {
            if (this.prehistoricMob.isOrderedToSit() || this.prehistoricMob.getIdleState() != 0) {
                return;
            }
        }
        super.m_8128_();
    }
}
