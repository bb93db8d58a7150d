/*
 * Throws an egg projectile whose type comes from a factory fixed at construction; the public
 * constructor uses ThrownMoaEgg::new and subclasses pass their own. On use, the projectile is
 * made, given the held stack, aimed from the player's rotation and added to the level only when
 * f_46443_ is false. The stack shrink runs on both sides.
 */
package com.example.examplemod.item;

import java.util.function.BiFunction;

import com.example.examplemod.entity.ThrownMoaEgg;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like an egg: the server launches the thrown egg showing this item, and the stack shrinks
 * unless the player is creative.
 */
public class MoaEggItem extends Item {
    /**
     * Called once per throw with the level and the throwing player.
     */
    private final BiFunction<Level, LivingEntity, ThrowableItemProjectile> thrownEgg;

    public MoaEggItem(Item.Properties properties) {
        this(properties, ThrownMoaEgg::new);
    }

    /**
     * Protected so a subclass such as ProapteryxEggItem can supply a different projectile
     * constructor.
     */
    protected MoaEggItem(Item.Properties properties, BiFunction<Level, LivingEntity, ThrowableItemProjectile> thrownEgg) {
        super(properties);
        this.thrownEgg = thrownEgg;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            ThrowableItemProjectile egg = thrownEgg.apply(level, player);
            // Set before the shrink further down, while the stack still holds the egg even when it
            // is the last one.
            egg.m_37446_(stack);
            egg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(egg);
        }
        // The shrink runs whatever f_46443_ is, so both sides take one egg from a non-creative
        // player.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
