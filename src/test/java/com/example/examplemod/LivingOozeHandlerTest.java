/*
 * Builds a Squid-based entity type under the id unusual_prehistory:living_ooze and registers it
 * only when a test asks. The tests run in a fixed order because the first needs the type still
 * unregistered, and registration lasts for the rest of the run. Helpers make a player holding one
 * stack and place an entity at 0.5, 65, 0.5 on a block set at 0, 64, 0. The second test feeds each
 * embryo and counts ticks until its baby appears.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.example.examplemod.entity.GuizhouichthyosaurusEntity;
import com.example.examplemod.entity.MicrocleidusEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** Job 18: an embryo fed to another mod's living ooze hatches a baby of its species 1200 ticks later. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LivingOozeHandlerTest {
    private static final ResourceLocation OOZE_ID = new ResourceLocation("unusual_prehistory", "living_ooze");
    /**
     * Built without registering, so the first test can see how a non-registered type is treated.
     */
    private static final EntityType<Squid> OOZE = EntityType.Builder.m_20704_(Squid::new, MobCategory.WATER_CREATURE).m_20699_(1.0F, 1.0F).m_20712_("living_ooze");

    static {
        // Gives the type default attributes in the static initialiser, before any instance is
        // created.
        DefaultAttributes.putAll(Map.of(OOZE, Mob.m_21552_().m_22265_()));
    }

    /**
     * The containsKey guard lets both tests call this without registering the id twice.
     */
    private static void installOoze() {
        if (!ForgeRegistries.ENTITY_TYPES.containsKey(OOZE_ID)) ForgeRegistries.ENTITY_TYPES.register(OOZE_ID, OOZE);
    }

    private static ServerPlayer player(ServerLevel level, Item item, boolean creative) {
        ServerPlayer player = new ServerPlayer(TestMod.start().server(), level, "p");
        player.m_150110_().f_35937_ = creative;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return player;
    }

    private static <T extends Entity> T add(ServerLevel level, EntityType<T> type) {
        level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50069_.m_49966_(), 3);
        T entity = type.m_20615_(level);
        entity.m_6034_(0.5, 65, 0.5);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Must run first: once the second test registers the ooze type, the unregistered case can no
     * longer happen.
     */
    @Test
    @Order(1)
    void nothingWithoutTheOozeTypeEvenForThePigTheRegistryDefaultsToAnotherItemOrAnotherEntity() {
        ServerLevel level = TestMod.level(2);
        Squid ooze = add(level, OOZE);
        ServerPlayer feeder = player(level, ExampleMod.MICROCLEIDUS_EMBRYO.get(), false);
        assertEquals(InteractionResult.PASS, feeder.m_36157_(ooze, InteractionHand.MAIN_HAND));
        Pig pig = add(level, EntityType.f_20510_);
        assertEquals(InteractionResult.PASS, feeder.m_36157_(pig, InteractionHand.MAIN_HAND));
        // After registration, the wrong item on the ooze and an embryo on a non-ooze mob must
        // still both pass.
        installOoze();
        ServerPlayer other = player(level, ExampleMod.MOA_FEATHER.get(), false);
        assertEquals(InteractionResult.PASS, other.m_36157_(ooze, InteractionHand.MAIN_HAND));
        LivingEntity suzhousaurus = add(level, ExampleMod.SUZHOUSAURUS.get());
        assertEquals(InteractionResult.PASS, feeder.m_36157_(suzhousaurus, InteractionHand.MAIN_HAND));
        // 1300 ticks is past the 1200-tick hatch delay, so any hatching would show below.
        for (int i = 0; i < 1300; i++) level.tick();
        assertEquals(1, feeder.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertEquals(1, other.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        // The exact list proves no baby joined the level.
        assertEquals(List.of(ooze, pig, suzhousaurus), level.getEntities());
        assertTrue(level.sounds.isEmpty(), level.sounds.toString());
    }

    @Test
    @Order(2)
    void eachEmbryoIsTakenAndHatchesItsBabyAtTheOozesEyes1200TicksLater() {
        installOoze();
        Map<Item, Class<?>> embryos = Map.of(ExampleMod.MICROCLEIDUS_EMBRYO.get(), MicrocleidusEntity.class,
                ExampleMod.GUIZHOUICHTHYOSAURUS_EMBRYO.get(), GuizhouichthyosaurusEntity.class);
        // Each iteration expects a level with no entities left from the previous one: the count is
        // 1 after the ooze is added.
        embryos.forEach((embryo, species) -> {
            ServerLevel level = TestMod.level(4);
            Squid ooze = add(level, OOZE);
            level.tick();
            ServerPlayer feeder = player(level, embryo, false);
            assertEquals(InteractionResult.SUCCESS, feeder.m_36157_(ooze, InteractionHand.MAIN_HAND));
            assertTrue(feeder.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
            assertEquals(List.of("minecraft:block.slime_block.place"), level.sounds);
            // After feeding, 1200 ticks still leave only the ooze, and the baby appears on tick
            // 1201.
            for (int i = 0; i < 1200; i++) level.tick();
            assertEquals(1, level.getEntities().size());
            level.tick();
            assertEquals(2, level.getEntities().size());
            LivingEntity baby = (LivingEntity) level.getEntities().get(1);
            assertInstanceOf(species, baby);
            assertTrue(baby.m_6162_());
            // The baby's y must equal the ooze's y plus m_20192_, the ooze's eye height per the
            // test name, within 1e-9.
            assertEquals(ooze.m_20186_() + ooze.m_20192_(), baby.m_20186_(), 1e-9);
            assertEquals(0.4, baby.m_20184_().f_82480_, 1e-9);
            // A further 1300 ticks add nothing, so one embryo hatches exactly once.
            for (int i = 0; i < 1300; i++) level.tick();
            assertEquals(2, level.getEntities().size());
        });
        ServerLevel level = TestMod.level(4);
        ServerPlayer creative = player(level, ExampleMod.GUIZHOUICHTHYOSAURUS_EMBRYO.get(), true);
        assertEquals(InteractionResult.SUCCESS, creative.m_36157_(add(level, OOZE), InteractionHand.MAIN_HAND));
        // A creative feeder still gets SUCCESS but keeps the embryo, so the count stays 1.
        assertEquals(1, creative.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }
}
