/*
 * Awards this mod's advancements from server events: picking up any of the seven fossil items
 * awards the very_weird_but_wonderful advancement, and a newly joined baby of one of eight mapped
 * species awards that species' advancement to server players near it. Hatch awards come from
 * onEntityJoin, which ignores entities loaded from disk and adults of the two age-checked base
 * classes. Pickup awards are remembered per player id in GRANTED, and the logout handler removes
 * the id, so the set only tracks players who are online.
 */
package com.example.examplemod;

import com.example.examplemod.entity.GuizhouichthyosaurusEntity;
import com.example.examplemod.entity.MicrocleidusEntity;
import com.example.examplemod.entity.NeovenatorEntity;
import com.example.examplemod.entity.PalaeoisipusEntity;
import com.example.examplemod.entity.ProapteryxEntity;
import com.example.examplemod.entity.RhinopteraspisEntity;
import com.example.examplemod.entity.SuzhousaurusEntity;
import com.example.examplemod.entity.TurtleJawedMoaEntity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class AdvancementHandler {

    private static final ResourceLocation VERY_WEIRD = new ResourceLocation(ExampleMod.MODID, "very_weird_but_wonderful");
    /**
     * Player ids already given the fossil advancement, kept only in memory. Later pickups skip the
     * lookup, and because the set is emptied per player on logout, the first fossil pickup after
     * rejoining calls the award again.
     */
    private static final Set<UUID> GRANTED = new HashSet<>();

    @SubscribeEvent
    public static void onItemPickup(PlayerEvent.ItemPickupEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (GRANTED.contains(player.m_20148_())) return;
        ItemStack stack = event.getStack();
        if (isFossil(stack.m_41720_())) {
            // A null result means the advancement is not loaded; the id is then not added to
            // GRANTED, so the next fossil pickup tries again.
            Advancement adv = player.f_8924_.m_129889_().m_136041_(VERY_WEIRD);
            if (adv != null) {
                player.m_8960_().m_135988_(adv, "has_fossil");
                GRANTED.add(player.m_20148_());
            }
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Client-side joins are ignored, and advancements are only awarded from the server level.
        // Creatures loaded with their chunk did not hatch now.
        if (event.getLevel().m_5776_() || event.loadedFromDisk()) return;
        Entity entity = event.getEntity();

        // Entity types that are not mapped leave here, before the age checks run.
        String advId = getHatchAdvancement(entity);
        if (advId == null) return;

        // Only trigger if the creature is actually a baby
        if (entity instanceof AgeableMob ageable && !ageable.m_6162_()) return;
        if (entity instanceof AbstractFish fish && !fish.m_6162_()) return;

        grantToNearbyPlayers(event, advId, entity);
    }

    /**
     * Maps a creature to the path of its advancement under ExampleMod.MODID, or null when it is
     * none of the eight species. The first matching instanceof wins, so a subclass of a listed
     * class gets that class's id.
     */
    private static String getHatchAdvancement(Entity entity) {
        if (entity instanceof NeovenatorEntity) return "mean_lizard";
        if (entity instanceof SuzhousaurusEntity) return "frozen_2";
        if (entity instanceof ProapteryxEntity) return "small_birb";
        if (entity instanceof TurtleJawedMoaEntity) return "big_birb";
        if (entity instanceof MicrocleidusEntity) return "cool_colors";
        if (entity instanceof GuizhouichthyosaurusEntity) return "almost_dolphin";
        if (entity instanceof RhinopteraspisEntity) return "rhino";
        if (entity instanceof PalaeoisipusEntity) return "crab_with_legs";
        return null;
    }

    /**
     * Builds the full id once, then goes through the players of the event's level. Players of
     * another Player class, or outside searchBox (the box made from the creature's bounds and
     * 50.0), are skipped.
     */
    private static void grantToNearbyPlayers(EntityJoinLevelEvent event, String advId, Entity entity) {
        ResourceLocation advancementId = new ResourceLocation(ExampleMod.MODID, advId);
        AABB searchBox = entity.m_20191_().m_82400_(50.0);
        for (Player player : event.getLevel().m_6907_()) {
            if (!(player instanceof ServerPlayer sp)) continue;
            if (!searchBox.m_82390_(player.m_20182_())) continue;
            Advancement adv = sp.f_8924_.m_129889_().m_136041_(advancementId);
            // The lookup repeats for each player. A null advancement skips the award, and the
            // m_8193_ check on the player's progress for it must be false before 'hatched' is
            // awarded.
            if (adv != null && !sp.m_8960_().m_135996_(adv).m_8193_()) {
                sp.m_8960_().m_135988_(adv, "hatched");
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            GRANTED.remove(player.m_20148_());
        }
    }

    /**
     * Compares by identity against the seven registered fossil items, each fetched from its
     * supplier on every call; any other item returns false.
     */
    private static boolean isFossil(Item item) {
        return item == ExampleMod.FISHY_FANG_FOSSIL.get()
            || item == ExampleMod.FROSTBURN_FOSSIL.get()
            || item == ExampleMod.VIOLENT_FOSSIL.get()
            || item == ExampleMod.PSEUDOLPHIN_FOSSIL.get()
            || item == ExampleMod.OBNOXIOUS_FOSSIL.get()
            || item == ExampleMod.SCORPIO_FOSSIL.get()
            || item == ExampleMod.RAMMER_FOSSIL.get();
    }
}
