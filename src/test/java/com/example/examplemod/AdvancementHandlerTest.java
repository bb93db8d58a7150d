/*
 * Checks the mod's advancement rules through a started server. The helpers look advancements up by
 * path in the mod's namespace and place named players at x along y 64. One test drives fossil
 * pickups, revocation and logout events through the Forge event bus. Another spawns babies at the
 * origin with one player 45 blocks away and one 60 blocks away. The last expects nothing from
 * other spawns and from a level built with true.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.example.examplemod.entity.ThrownMoaEgg;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Job 19: fossil pickups and hatched babies award the mod's advancements read from its data files. */
class AdvancementHandlerTest {
    /**
     * Fails the test with the path as its message when the server has no advancement by that id.
     */
    private static Advancement advancement(String path) {
        Advancement adv = TestMod.start().server().m_129889_().m_136041_(new ResourceLocation(ExampleMod.MODID, path));
        assertNotNull(adv, path);
        return adv;
    }

    private static boolean done(ServerPlayer player, String path) {
        return player.m_8960_().m_135996_(advancement(path)).m_8193_();
    }

    /**
     * The name comes from the double x, so x 45 gives "p45.0", keeping the players in one level
     * apart.
     */
    private static ServerPlayer player(ServerLevel level, double x) {
        ServerPlayer player = new ServerPlayer(TestMod.start().server(), level, "p" + x);
        player.m_6034_(x, 64, 0);
        level.m_7967_(player);
        return player;
    }

    @Test
    void aFossilPickupAwardsHasFossilOncePerSession() {
        ServerPlayer player = player(TestMod.level(1901), 0);
        Advancement fossil = advancement("very_weird_but_wonderful");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player, new ItemStack(ExampleMod.MOA_FEATHER.get())));
        // A feather is not a fossil, so this pickup must not award anything.
        assertFalse(done(player, "very_weird_but_wonderful"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player, new ItemStack(ExampleMod.RAMMER_FOSSIL.get())));
        assertTrue(done(player, "very_weird_but_wonderful"));
        // After the "has_fossil" criterion is passed to m_135998_, another fossil pickup must not
        // award again until the player's logout event has been posted.
        player.m_8960_().m_135998_(fossil, "has_fossil");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player, new ItemStack(ExampleMod.VIOLENT_FOSSIL.get())));
        assertFalse(done(player, "very_weird_but_wonderful"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player, new ItemStack(ExampleMod.VIOLENT_FOSSIL.get())));
        assertTrue(done(player, "very_weird_but_wonderful"));
    }

    @Test
    void aBabyJoiningAwardsItsHatchAdvancementToServerPlayersWithin50Blocks() {
        ServerLevel level = TestMod.level(1902);
        // From the spawn point at the origin, the near player is 45 blocks away, inside 50, and
        // the far one is 60 blocks away.
        ServerPlayer near = player(level, 45), far = player(level, 60);
        Map<EntityType<?>, String> hatch = Map.of(ExampleMod.NEOVENATOR.get(), "mean_lizard", ExampleMod.SUZHOUSAURUS.get(), "frozen_2",
                ExampleMod.PROAPTERYX.get(), "small_birb", ExampleMod.MICROCLEIDUS.get(), "cool_colors",
                ExampleMod.GUIZHOUICHTHYOSAURUS.get(), "almost_dolphin", ExampleMod.RHINOPTERASPIS.get(), "rhino",
                ExampleMod.PALAEOISIPUS.get(), "crab_with_legs");
        hatch.forEach((type, path) -> {
            type.m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.NATURAL);
            // Checked straight after the spawn call, so the award must come when the baby joins,
            // not on a later tick.
            assertTrue(done(near, path), path);
            assertFalse(done(far, path), path);
        });
        AgeableMob moa = ExampleMod.TURTLE_JAWED_MOA.get().m_20615_(level);
        // Unlike the map entries, the moa is made directly and given age -6000 before it is added,
        // so it joins as a baby.
        moa.m_146762_(-6000);
        moa.m_6034_(0, 64, 0);
        level.m_7967_(moa);
        assertTrue(done(near, "big_birb"));
        assertFalse(done(far, "big_birb"));
    }

    @Test
    void adultsClientSideJoinsAndOtherEntitiesAwardNothing() {
        ServerLevel level = TestMod.level(1903);
        ServerPlayer player = player(level, 1);
        for (EntityType<?> type : List.of(ExampleMod.NEOVENATOR.get(), ExampleMod.MICROCLEIDUS.get(), ExampleMod.GUIZHOUICHTHYOSAURUS.get())) {
            type.m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
        }
        level.m_7967_(new ThrownMoaEgg(level, 0, 64, 0));
        // The baby added here joins a level built with true, the client-side case the test name
        // covers, so the player must get nothing from it either.
        Level client = new Level(true, 1903);
        client.m_7967_(player);
        AgeableMob baby = ExampleMod.NEOVENATOR.get().m_20615_(client);
        baby.m_146762_(-6000);
        baby.m_6034_(0, 64, 0);
        client.m_7967_(baby);
        // A single count across every case: one stray award anywhere makes this fail.
        assertEquals(0, player.m_8960_().awards);
    }
}
