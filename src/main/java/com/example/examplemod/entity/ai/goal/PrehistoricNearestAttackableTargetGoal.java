package com.example.examplemod.entity.ai.goal;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

/**
 * PrehistoricNearestAttackableTargetGoal - Finds nearest attackable target for prehistoric mobs.
 * 
 * Extends Minecraft's NearestAttackableTargetGoal with sitting support.
 * Won't acquire or maintain targets if the mob is sitting or sleeping.
 */
public class PrehistoricNearestAttackableTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    private final IPrehistoricMob prehistoricMob;

    public PrehistoricNearestAttackableTargetGoal(Mob mob, Class<T> targetClass, 
                                                 boolean mustSee, boolean mustReach, 
                                                 @Nullable Predicate<LivingEntity> targetPredicate) {
        // The 10 is the random-chance interval passed to the parent for how often a target search
        // is tried.
        super(mob, targetClass, 10, mustSee, mustReach, targetPredicate);
        this.prehistoricMob = mob instanceof IPrehistoricMob ? (IPrehistoricMob) mob : null;
    }

    public PrehistoricNearestAttackableTargetGoal(Mob mob, Class<T> targetClass, 
                                                 boolean mustSee, boolean mustReach) {
        // Without a predicate, every entity of the target class is a candidate, within the
        // parent's own rules.
        this(mob, targetClass, mustSee, mustReach, null);
    }

    public PrehistoricNearestAttackableTargetGoal(Mob mob, Class<T> targetClass, boolean mustSee) {
        // This overload leaves mustReach false, so no path to the target is needed.
        this(mob, targetClass, mustSee, false, null);
    }

    @Override
    public boolean m_8036_() {
        // Don't acquire targets if sitting or sleeping
        if (this.prehistoricMob != null) {
            if (this.prehistoricMob.isOrderedToSit()) {
                return false;
            }
            // Any idle state other than zero blocks finding a target, just like sitting.
            if (this.prehistoricMob.getIdleState() != 0) {
                return false;
            }
        }

        // Use parent logic
        return super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        // Stop targeting if sitting or sleeping
        if (this.prehistoricMob != null) {
            // Checking again while the goal runs drops the current target as soon as the mob sits
            // or idles, so a target found earlier is not kept.
            if (this.prehistoricMob.isOrderedToSit()) {
                return false;
            }
            if (this.prehistoricMob.getIdleState() != 0) {
                return false;
            }
        }

        // Use parent logic
        return super.m_8045_();
    }
}
