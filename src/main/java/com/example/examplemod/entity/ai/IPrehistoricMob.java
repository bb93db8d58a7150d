/*
 * Declares the state a prehistoric mob exposes to its AI: attack and idle animation states,
 * running and sitting flags, taming checks, and further movement, target and speed methods. The
 * controls and goals here read isOrderedToSit and getIdleState before acting, and set attack state
 * and running while a goal runs.
 */
package com.example.examplemod.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IPrehistoricMob {
    // Animation state methods
    int getAttackState();

    void setAttackState(int state);

    /**
     * The controls and goals here treat any nonzero value, like sitting, as a reason to hold
     * still.
     */
    int getIdleState();

    void setIdleState(int state);

    boolean isRunning();

    void setRunning(boolean running);

    boolean isOrderedToSit();

    void setOrderedToSit(boolean sitting);

    // Navigation and target methods
    PathNavigation m_21573_();

    Level m_9236_();

    boolean m_6084_();

    LivingEntity m_5448_();

    void m_6710_(LivingEntity target);

    boolean m_20069_();

    int tickCount();

    boolean m_21515_();

    float m_6113_();

    void m_7910_(float speed);

    boolean isTame();

    boolean canTame(ItemStack food);

    boolean m_21532_();

    void setupAnimationStates();

    // Animation getter methods
    float getWalkAnimationSpeed();

    boolean canPlayIdleAnimation();
}
