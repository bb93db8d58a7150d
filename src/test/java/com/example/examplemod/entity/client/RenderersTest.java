/*
 * Checks entities as the renderers built at client setup draw them. For every creature kind, the
 * baby and the adult must each draw one box per cube in the kind's layer, at the expected scale.
 * The texture path must follow the registry name, the age and the variant, and 26 distinct
 * textures must appear in all. Thrown moa and Proapteryx eggs must be drawn by a thrown-item
 * renderer as their egg items. Baby moas come from a hatched thrown egg, and every other baby from
 * a natural spawn.
 */
package com.example.examplemod.entity.client;

import static com.example.examplemod.entity.client.Drawing.draw;
import static com.example.examplemod.entity.client.Drawing.renderer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;
import com.example.examplemod.entity.NeovenatorEntity;
import com.example.examplemod.entity.PalaeoisipusEntity;
import com.example.examplemod.entity.ProapteryxEntity;
import com.example.examplemod.entity.TurtleJawedMoaEntity;
import com.example.examplemod.entity.variant.PalaeoisipusVariant;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** Jobs 21 and 22: creatures and thrown eggs as the renderers built at client setup draw them. */
class RenderersTest {
    /**
     * Creatures spawn here, away from the origin, where throwEgg puts its stone and player.
     */
    private static final BlockPos AT = new BlockPos(3, 64, 3);

    /**
     * baby and adult are the expected scales of the first drawn box.
     */
    private record Kind(EntityType<?> type, Class<?> renderer, Supplier<LayerDefinition> layer, float baby, float adult) {
    }

    private static List<Kind> kinds() {
        TestMod.start();
        return List.of(
                new Kind(ExampleMod.NEOVENATOR.get(), NeovenatorRenderer.class, NeovenatorModel::createBodyLayer, 0.6F, 1.2F),
                new Kind(ExampleMod.SUZHOUSAURUS.get(), SuzhousaurusRenderer.class, SuzhousaurusModel::createBodyLayer, 0.6F, 1.2F),
                new Kind(ExampleMod.PROAPTERYX.get(), ProapteryxRenderer.class, ProapteryxModel::createBodyLayer, 0.5F, 1.0F),
                new Kind(ExampleMod.PALAEOISIPUS.get(), PalaeoisipusRenderer.class, PalaeoisipusModel::createBodyLayer, 0.5F, 1.0F),
                new Kind(ExampleMod.TURTLE_JAWED_MOA.get(), TurtleJawedMoaRenderer.class, TurtleJawedMoaModel::createBodyLayer, 0.6F, 1.0F),
                new Kind(ExampleMod.MICROCLEIDUS.get(), MicrocleidusRenderer.class, MicrocleidusModel::createBodyLayer, 0.5F, 1.0F),
                new Kind(ExampleMod.RHINOPTERASPIS.get(), RhinopteraspisRenderer.class, RhinopteraspisModel::createBodyLayer, 0.5F, 1.0F),
                new Kind(ExampleMod.GUIZHOUICHTHYOSAURUS.get(), GuizhouichthyosaurusRenderer.class,
                        GuizhouichthyosaurusModel::createBodyLayer, 0.5F, 1.0F));
    }

    /** A player on stone at the origin throws one egg straight down; returns the thrown egg. */
    private static Entity throwEgg(ServerLevel level, Item egg) {
        level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50069_.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(TestMod.start().server(), level, "p");
        player.m_6034_(0.5, 65, 0.5);
        player.m_146926_(90);
        level.m_7967_(player);
        ItemStack stack = new ItemStack(egg);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // Using the held stack throws the egg.
        stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
        List<Entity> all = level.getEntities();
        // The egg is taken as the last entity in the level's list, which depends on the throw
        // adding it last.
        return all.get(all.size() - 1);
    }

    /** A baby moa, hatched from a thrown moa egg (natural moas are adults). */
    private static Entity hatchedMoa(ServerLevel level) {
        // This snapshot lets the new baby be told apart from moas already in the level, since the
        // texture test reuses one level for many spawns.
        List<Entity> before = level.getEntities();
        throwEgg(level, ExampleMod.MOA_EGG.get());
        // 20 ticks give the egg time to land and hatch.
        for (int i = 0; i < 20; i++) level.tick();
        return level.getEntities().stream().filter(e -> e instanceof TurtleJawedMoaEntity && !before.contains(e)).findFirst().orElseThrow();
    }

    private static Entity baby(ServerLevel level, EntityType<?> type) {
        // Every other kind gets its baby from a natural spawn at AT.
        return type == ExampleMod.TURTLE_JAWED_MOA.get() ? hatchedMoa(level) : type.m_262496_(level, AT, MobSpawnType.NATURAL);
    }

    @Test
    void eachCreatureIsDrawnWholeFromItsLayerWithBabiesAtTheirScale() {
        for (Kind kind : kinds()) {
            // A new level per kind keeps earlier kinds' entities out of the egg lookup.
            ServerLevel level = TestMod.level(11);
            assertInstanceOf(kind.renderer(), TestMod.start().renderers().get(kind.type()));
            // The expected box count is the sum of cubes over every part of a freshly built layer.
            // Baby and adult must both draw exactly that many, so no part is skipped.
            int cubes = kind.layer().get().m_171564_().m_171331_().mapToInt(part -> part.cubes().size()).sum();
            Drawing.Drawn baby = draw(baby(level, kind.type()));
            Drawing.Drawn adult = draw(kind.type().m_262496_(level, AT, MobSpawnType.SPAWN_EGG));
            assertEquals(List.of(cubes, cubes), List.of(baby.boxes().size(), adult.boxes().size()), kind.type().toString());
            // Babies are drawn at half the adult scale for most kinds, for example 0.6 against
            // 1.2. The moa is the exception: 0.6 against 1.0.
            assertEquals(kind.baby(), baby.scale(), 1e-5, kind.type() + " baby");
            assertEquals(kind.adult(), adult.scale(), 1e-5, kind.type() + " adult");
        }
    }

    private static String texture(Entity entity, boolean baby) {
        // Only Neovenator and Proapteryx variants are numbered. Palaeoisipus adds a suffix only
        // for its spectre variant, and the other kinds add none.
        String variant = entity instanceof NeovenatorEntity n ? numbered(n.getVariant().getId())
                : entity instanceof ProapteryxEntity p ? numbered(p.getVariant().getId())
                : entity instanceof PalaeoisipusEntity p && p.getVariant() == PalaeoisipusVariant.SPECTRE ? "_spectre" : "";
        // The path is built from the type's registry path, then _baby for a baby, then the variant
        // suffix. For example, a baby Proapteryx of variant 2 ends in _baby_variant2.png.
        return "weirdandwonderful:textures/entity/" + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).m_135815_()
                + (baby ? "_baby" : "") + variant + ".png";
    }

    private static String numbered(int variant) {
        // Variant 0 adds nothing, and any other id n adds _variantn.
        return variant == 0 ? "" : "_variant" + variant;
    }

    @Test
    void theTextureFollowsVariantAndAge() {
        ServerLevel level = TestMod.level(13);
        Set<String> seen = new HashSet<>();
        for (Kind kind : kinds()) {
            for (int i = 0; i < 40; i++) {
                for (boolean baby : new boolean[] {true, false}) {
                    // The moa's baby is drawn only on the first of its 40 passes. The other 39
                    // passes draw only adults.
                    if (baby && i > 0 && kind.type() == ExampleMod.TURTLE_JAWED_MOA.get()) continue;
                    // 40 spawns of each kind and age give random variants the chance to all
                    // appear.
                    Entity entity = baby ? baby(level, kind.type()) : kind.type().m_262496_(level, AT, MobSpawnType.SPAWN_EGG);
                    String texture = draw(entity).texture().toString();
                    assertEquals(texture(entity, baby), texture);
                    seen.add(texture);
                }
            }
        }
        // All kinds, ages and variants together must show exactly 26 distinct textures. The set is
        // printed if the count is off.
        assertEquals(26, seen.size(), seen.toString());
    }

    @Test
    void thrownEggsAreDrawnAsTheirEggItems() {
        TestMod.start();
        for (Item egg : List.of(ExampleMod.MOA_EGG.get(), ExampleMod.PROAPTERYX_EGG.get())) {
            // Each egg gets its own level, so the last entity there is that egg.
            Entity thrown = throwEgg(TestMod.level(14), egg);
            ThrownItemRenderer<?> renderer = assertInstanceOf(ThrownItemRenderer.class, renderer(thrown));
            draw(thrown);
            // After the draw, the renderer's lastRendered stack must hold the thrown egg's item.
            assertEquals(egg, renderer.lastRendered.m_41720_());
        }
    }
}
