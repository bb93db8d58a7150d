/*
 * Move control that holds the mob at zero speed while it sits or has a nonzero idle state.
 * Otherwise each MOVE_TO request is handled once: it turns toward the wanted position, sets speed
 * from the speed modifier times the movement attribute, and adds extra handling near the target.
 */
package com.example.examplemod.entity.ai.control;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

/**
 * PrehistoricMoveControl - Standard move control with sitting support.
 * 
 * Extends MoveControl to respect sitting state and remain stationary when sitting/sleeping.
 */
public class PrehistoricMoveControl extends MoveControl {
    private final Mob mob;
    private final IPrehistoricMob prehistoricMob;

    public PrehistoricMoveControl(Mob mob) {
        super(mob);
        this.mob = mob;
        this.prehistoricMob = mob instanceof IPrehistoricMob ? (IPrehistoricMob) mob : null;
    }

    @Override
    public void m_8126_() {
        // Check if sitting/sleeping - if so, stop moving
        if (this.prehistoricMob != null) {
            if (this.prehistoricMob.isOrderedToSit() || this.prehistoricMob.getIdleState() != 0) {
                // The operation field is left untouched here, so a MOVE_TO still pending is
                // carried out once the mob stands and idle state returns to 0.
                this.mob.m_7910_(0.0F); // Stop moving - sync speed
                return;
            }
        }

        if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
            // Reset first so each request is used once; without a new MOVE_TO the next call takes
            // the else branch and zeroes speed.
            this.f_24981_ = MoveControl.Operation.WAIT;
            
            double dx = this.f_24975_ - this.mob.m_20185_();
            double dz = this.f_24977_ - this.mob.m_20189_();
            double dy = this.f_24976_ - this.mob.m_20186_();
            double distanceSq = dx * dx + dy * dy + dz * dz;
            
            // This squared-distance threshold is a distance of about 0.0005 blocks; closer than
            // that the mob counts as arrived.
            if (distanceSq < 2.5000003E-7) {
                this.mob.m_21564_(0.0F);
                return;
            }
            
            // Example: dx 0, dz 1 gives an atan2 of 90 degrees, so targetYaw is 0; dx 1, dz 0
            // gives -90.
            float targetYaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            this.mob.m_146922_(this.m_24991_(this.mob.m_146908_(), targetYaw, 90.0F));
            this.mob.f_20883_ = this.mob.m_146908_();
            this.mob.f_20885_ = this.mob.m_146908_();
            
            float speed = (float) (this.f_24978_ * this.mob.m_21133_(Attributes.f_22279_));
            
            // Only for a target above the mob and closer than 2 blocks, since 4 is the squared
            // distance.
            if (dy > 0.0 && distanceSq < 4.0) {
                this.mob.m_21569_().m_24901_();
            }
            
            this.mob.m_7910_(speed); // Sync speed with MoveControl calculation; this also sets the forward input
            
            // Within 4 blocks (squared 16); the angle here stays in radians, so dx 1, dz 0 gives
            // cos 0 and a value of 0.1.
            if (distanceSq < 16.0) {
                float rotation = (float) Math.atan2(dz, dx);
                this.mob.m_21570_((float) Math.cos(rotation) * 0.1F);
            }
        } else {
            this.mob.m_7910_(0.0F); // Stop moving if not operating
        }
    }
}
