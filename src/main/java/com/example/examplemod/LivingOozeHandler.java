/*
 * Turns a living ooze registered under unusual_prehistory into an incubator. Using a Microcleidus
 * or Guizhouichthyosaurus embryo on one stores a hatch time and a species flag in the ooze's
 * persistent data, and the per-tick handler spawns the matching baby once the level time reaches
 * that value. The ooze's type is resolved lazily through getLivingOozeType, and both handlers do
 * nothing while that id is unregistered. The persistent data is the only state shared between the
 * interaction and the tick.
 */
package com.example.examplemod;

import com.example.examplemod.entity.GuizhouichthyosaurusEntity;
import com.example.examplemod.entity.MicrocleidusEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LivingOozeHandler {

    private static final ResourceLocation LIVING_OOZE_ID = new ResourceLocation("unusual_prehistory", "living_ooze");
    /**
     * Key holding the level time at which the embryo hatches; its presence is what marks an ooze
     * as incubating.
     */
    private static final String HATCH_TIME_KEY = "examplemod_hatch_time";

    /**
     * The registry lookup is retried while the id is not registered, so a missing ooze type is
     * searched on every call; the defaulted registry would give the pig for it. A found type is
     * kept for the rest of the session.
     */
    private static EntityType<?> cachedOozeType = null;

    private static EntityType<?> getLivingOozeType() {
        if (cachedOozeType == null && ForgeRegistries.ENTITY_TYPES.containsKey(LIVING_OOZE_ID)) {
            cachedOozeType = ForgeRegistries.ENTITY_TYPES.getValue(LIVING_OOZE_ID);
        }
        return cachedOozeType;
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getLevel().f_46443_) return;

        Entity target = event.getTarget();
        EntityType<?> oozeType = getLivingOozeType();
        if (oozeType == null || target.m_6095_() != oozeType) return;

        ItemStack held = event.getItemStack();
        boolean isMicrocleidus = held.m_150930_(ExampleMod.MICROCLEIDUS_EMBRYO.get());
        boolean isGuizhou = held.m_150930_(ExampleMod.GUIZHOUICHTHYOSAURUS_EMBRYO.get());

        // With neither embryo in hand the event is left uncancelled, so the ooze's normal
        // interaction still runs.
        if (!isMicrocleidus && !isGuizhou) return;

        // The hatch time is 1200 after the current level time: used at 5000 it stores 6200, and
        // the first tick at or past 6200 hatches. Using another embryo on an incubating ooze
        // overwrites both the time and the species flag.
        target.getPersistentData().m_128356_(HATCH_TIME_KEY, event.getLevel().m_46467_() + 1200L);
        target.getPersistentData().m_128379_("examplemod_is_guizhou", isGuizhou);

        // The stack shrinks by one unless the player's ability flag f_35937_ is set.
        if (!event.getEntity().m_150110_().f_35937_) {
            held.m_41774_(1);
        }
        target.m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_215692_, SoundSource.NEUTRAL, 1.0F, 0.8F);

        // Cancelling with SUCCESS stops further handling of this click and reports it as handled.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_) return;

        EntityType<?> oozeType = getLivingOozeType();
        if (oozeType == null || entity.m_6095_() != oozeType) return;

        CompoundTag data = entity.getPersistentData();
        if (!data.m_128441_(HATCH_TIME_KEY)) return;

        long hatchTime = data.m_128454_(HATCH_TIME_KEY);
        if (entity.m_9236_().m_46467_() >= hatchTime) {
            // The key is removed before spawning, so each embryo hatches only once; if the spawn
            // yields no baby, nothing retries.
            data.m_128473_(HATCH_TIME_KEY);
            boolean isGuizhou = data.m_128471_("examplemod_is_guizhou");
            if (isGuizhou) {
                spawnBabyGuizhouichthyosaurus(entity);
            } else {
                spawnBabyMicrocleidus(entity);
            }
        }
    }

    /**
     * Creates the baby at the ooze's x and z, with y raised by the ooze's m_20192_ value and the
     * ooze's rotation. It applies setAge(-6000) and finalizes the spawn with MobSpawnType.EVENT
     * before adding it. It then sets motion to 0.3 times the x and z of the ooze's m_20154_ vector
     * and 0.4 on y; for example, (1, 0, 0) gives (0.3, 0.4, 0).
     */
    private static void spawnBabyMicrocleidus(LivingEntity ooze) {
        ServerLevel level = (ServerLevel) ooze.m_9236_();
        EntityType<?> entityType = ExampleMod.MICROCLEIDUS.get();
        Entity baby = entityType.m_20615_(level);
        if (baby instanceof MicrocleidusEntity micro) {
            micro.m_7678_(ooze.m_20185_(), ooze.m_20186_() + ooze.m_20192_(), ooze.m_20189_(), ooze.m_146908_(), ooze.m_146909_());
            micro.setAge(-6000);
            micro.m_6518_(level, level.m_6436_(ooze.m_20183_()), MobSpawnType.EVENT, null, null);
            level.m_7967_(micro);
            micro.m_20334_(ooze.m_20154_().f_82479_ * 0.3, 0.4, ooze.m_20154_().f_82481_ * 0.3);
            level.m_5594_(null, ooze.m_20183_(), SoundEvents.f_215760_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        } else if (baby != null) {
            // An entity of any other class is discarded and never added to the level.
            baby.m_146870_();
        }
    }

    /**
     * Mirrors spawnBabyMicrocleidus with the Guizhouichthyosaurus type, setting the same -6000
     * through m_146762_ instead of setAge.
     */
    private static void spawnBabyGuizhouichthyosaurus(LivingEntity ooze) {
        ServerLevel level = (ServerLevel) ooze.m_9236_();
        EntityType<?> entityType = ExampleMod.GUIZHOUICHTHYOSAURUS.get();
        Entity baby = entityType.m_20615_(level);
        if (baby instanceof GuizhouichthyosaurusEntity guizhou) {
            guizhou.m_7678_(ooze.m_20185_(), ooze.m_20186_() + ooze.m_20192_(), ooze.m_20189_(), ooze.m_146908_(), ooze.m_146909_());
            guizhou.m_146762_(-6000);
            guizhou.m_6518_(level, level.m_6436_(ooze.m_20183_()), MobSpawnType.EVENT, null, null);
            level.m_7967_(guizhou);
            guizhou.m_20334_(ooze.m_20154_().f_82479_ * 0.3, 0.4, ooze.m_20154_().f_82481_ * 0.3);
            level.m_5594_(null, ooze.m_20183_(), SoundEvents.f_215760_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        } else if (baby != null) {
            baby.m_146870_();
        }
    }
}
