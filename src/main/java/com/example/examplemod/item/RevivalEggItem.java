/*
 * Handles using an egg item: it traces to the targeted block, counting fluid sources, creates a
 * mob of the supplied type at a position next to the hit, sets its age to -6000 where the type
 * allows, then adds it to the level with a sound and shrinks the stack by one.
 */
package com.example.examplemod.item;

import com.example.examplemod.entity.GuizhouichthyosaurusEntity;
import com.example.examplemod.entity.MicrocleidusEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class RevivalEggItem extends Item {
    /**
     * Resolved only when the item is used, never in the constructor.
     */
    private final Supplier<EntityType<? extends Mob>> entityTypeSupplier;

    public RevivalEggItem(Supplier<EntityType<? extends Mob>> entityTypeSupplier, Properties properties) {
        super(properties);
        this.entityTypeSupplier = entityTypeSupplier;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        BlockHitResult hitResult = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);

        // A trace that hits nothing returns the m_19098_ result with the stack untouched, unlike
        // the m_19090_ result used below.
        if (hitResult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemStack);
        }

        // When level.f_46443_ is set, the method returns before any entity is created, so spawning
        // and using up the egg happen only when it is false.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(itemStack);
        }

        BlockPos spawnPos = hitResult.m_82425_().m_121945_(hitResult.m_82434_());
        EntityType<? extends Mob> entityType = entityTypeSupplier.get();
        Mob entity = entityType.m_20615_(level);

        if (entity != null) {
            // Adding 0.5 to x and z centres the mob on the block at spawnPos, so spawnPos (10, 64,
            // -3) gives (10.5, 64.0, -2.5).
            entity.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
            
            // Hatchlings start as babies
            if (entity instanceof GuizhouichthyosaurusEntity gui) {
                // The Guizhouichthyosaurus test runs first, so that type gets setAgeData even if
                // it is also an AgeableMob; Microcleidus uses setAge only when it is not an
                // AgeableMob, and any other type keeps its default age.
                gui.setAgeData(-6000);
            } else if (entity instanceof AgeableMob ageable) {
                ageable.m_146762_(-6000);
            } else if (entity instanceof MicrocleidusEntity micro) {
                micro.setAge(-6000);
            }

            level.m_7967_(entity);
            level.m_5594_(null, spawnPos, SoundEvents.f_12019_, SoundSource.NEUTRAL, 1.0F, 1.0F);

            // The stack shrinks only after a successful spawn, and never for a creative player. If
            // creation returned null, nothing spawns and the stack is kept, though success is
            // still returned.
            if (!player.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
        }

        return InteractionResultHolder.m_19090_(itemStack);
    }
}
