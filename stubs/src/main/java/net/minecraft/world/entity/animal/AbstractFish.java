// Stand-in for Minecraft's AbstractFish: swims toward its navigation target in three dimensions; a water bucket picks it up.
package net.minecraft.world.entity.animal;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractFish extends WaterAnimal {
    protected AbstractFish(EntityType<? extends AbstractFish> type, Level level) {
        super(type, level);
        this.f_21342_ = new FishMoveControl(this);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_27495_() {
        return m_21552_().m_22268_(Attributes.f_22276_, 3.0);
    }

    /** getBucketItemStack */
    public abstract ItemStack m_28282_();

    /** getFlopSound */
    protected abstract SoundEvent m_5699_();

    /** mobInteract: a water bucket picks the living fish up, and the hand then holds its bucket item. */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (player.m_21120_(hand).m_41720_() != Items.f_42447_ || !m_6084_()) return super.m_6071_(player, hand);
        // Only the hand is swapped here; the game also writes the fish's data into the bucket item
        // and plays the pickup sound.
        if (!player.m_150110_().f_35937_) player.m_21008_(hand, m_28282_());
        m_146870_();
        return InteractionResult.m_19078_(m_9236_().f_46443_);
    }

    @Override
    protected PathNavigation m_6037_(Level level) { return new WaterBoundPathNavigation(this, level); }

    @Override
    public void m_7023_(Vec3 input) {
        if (m_21515_() && m_20069_()) {
            m_19920_(0.01F, input);
            m_6478_(MoverType.SELF, m_20184_());
            m_20256_(m_20184_().m_82490_(0.9));
            if (m_5448_() == null) m_20256_(m_20184_().m_82520_(0, -0.005, 0));
        } else {
            super.m_7023_(input);
        }
    }

    /** Turns toward the wanted position and adds a vertical push toward its height. */
    static class FishMoveControl extends MoveControl {
        private final AbstractFish fish;

        FishMoveControl(AbstractFish fish) {
            super(fish);
            this.fish = fish;
        }

        @Override
        public void m_8126_() {
            // The game first nudges a fish whose eyes are in water up by 0.005 each tick; this
            // stub adds no such drift.
            if (f_24981_ == Operation.MOVE_TO && !fish.m_21573_().m_26571_()) {
                double dx = f_24975_ - fish.m_20185_(), dy = f_24976_ - fish.m_20186_(), dz = f_24977_ - fish.m_20189_();
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                if (dist < 1.0E-5) {
                    fish.m_7910_(0.0F);
                    return;
                }
                float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
                fish.m_146922_(m_24991_(fish.m_146908_(), yaw, 90.0F));
                fish.f_20883_ = fish.m_146908_();
                float speed = (float) (f_24978_ * fish.m_21133_(Attributes.f_22279_));
                fish.m_7910_(fish.m_6113_() + (speed - fish.m_6113_()) * 0.125F);
                fish.m_20256_(fish.m_20184_().m_82520_(0, fish.m_6113_() * dy / dist * 0.1, 0));
            } else {
                fish.m_7910_(0.0F);
            }
        }
    }
}
