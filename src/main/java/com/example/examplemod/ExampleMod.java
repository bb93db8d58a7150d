/*
 * Registers the mod's blocks, items, entity types, sound events, one creative tab and one
 * loot-modifier codec with Forge, then wires the setup handlers that attach attributes, renderers
 * and model layers to those entity types. Every entry is a static RegistryObject whose supplier
 * runs only when Forge fires the matching registry event, which can happen only after the
 * constructor attaches each DeferredRegister to the mod event bus. Several suppliers call get() on
 * other RegistryObjects, so they rely on blocks being registered before items and on entity types
 * existing by the time the attribute and renderer events fire. Client-only work lives in a nested
 * class that Forge subscribes only on the client.
 */
package com.example.examplemod;

import com.example.examplemod.block.HatcheryEggBlock;
import com.example.examplemod.block.RoeBlock;
import com.example.examplemod.entity.GuizhouichthyosaurusEntity;
import com.example.examplemod.entity.MicrocleidusEntity;
import com.example.examplemod.entity.NeovenatorEntity;
import com.example.examplemod.entity.PalaeoisipusEntity;
import com.example.examplemod.entity.ProapteryxEntity;
import com.example.examplemod.entity.RhinopteraspisEntity;
import com.example.examplemod.entity.SuzhousaurusEntity;
import com.example.examplemod.entity.ThrownMoaEgg;
import com.example.examplemod.entity.ThrownProapteryxEgg;
import com.example.examplemod.entity.TurtleJawedMoaEntity;
import com.example.examplemod.entity.client.GuizhouichthyosaurusModel;
import com.example.examplemod.entity.client.GuizhouichthyosaurusRenderer;
import com.example.examplemod.entity.client.MicrocleidusModel;
import com.example.examplemod.entity.client.MicrocleidusRenderer;
import com.example.examplemod.entity.client.NeovenatorModel;
import com.example.examplemod.entity.client.NeovenatorRenderer;
import com.example.examplemod.entity.client.PalaeoisipusModel;
import com.example.examplemod.entity.client.PalaeoisipusRenderer;
import com.example.examplemod.entity.client.ProapteryxModel;
import com.example.examplemod.entity.client.ProapteryxRenderer;
import com.example.examplemod.entity.client.RhinopteraspisModel;
import com.example.examplemod.entity.client.RhinopteraspisRenderer;
import com.example.examplemod.entity.client.SuzhousaurusModel;
import com.example.examplemod.entity.client.SuzhousaurusRenderer;
import com.example.examplemod.entity.client.TurtleJawedMoaModel;
import com.example.examplemod.entity.client.TurtleJawedMoaRenderer;
import com.example.examplemod.item.MoaEggItem;
import com.example.examplemod.item.ProapteryxEggItem;
import com.example.examplemod.loot.AddTableLootModifier;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Forge finds this class through the annotation and constructs it once while loading mods; the
 * annotation value must equal the mod id declared in the mod's metadata file.
 */
@Mod(ExampleMod.MODID)
public class ExampleMod {
    /**
     * Serves as the namespace of every registry entry and every ResourceLocation built below, so
     * changing it changes every name the game saves and looks up.
     */
    public static final String MODID = "weirdandwonderful";
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Each DeferredRegister only collects suppliers; nothing is created until the register is
     * attached to the mod bus in the constructor and Forge fires that registry's event.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * Built from a vanilla registry key instead of a ForgeRegistries constant, but entries are
     * deferred in the same way as the other registers.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);
    /**
     * The target registry is named by the key forge:global_loot_modifier_serializers, so codecs
     * registered here become selectable from loot modifier JSON files.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> GLM =
            DeferredRegister.create(ResourceKey.m_135788_(new ResourceLocation("forge", "global_loot_modifier_serializers")), MODID);

    /**
     * Loot modifier JSON files pick this codec with the type weirdandwonderful:add_table, built
     * from MODID and the name given here.
     */
    public static final RegistryObject<Codec<AddTableLootModifier>> ADD_TABLE =
            GLM.register("add_table", AddTableLootModifier.CODEC);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);
    /**
     * Both the registry name and the event's location resolve to
     * weirdandwonderful:neovenator_ambient; the mod's sounds.json has to define that same key for
     * the sound to play.
     */
    public static final RegistryObject<SoundEvent> NEOVENATOR_AMBIENT = SOUND_EVENTS.register("neovenator_ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "neovenator_ambient")));

    public static final RegistryObject<SoundEvent> NEOVENATOR_HURT = SOUND_EVENTS.register("neovenator_hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "neovenator_hurt")));

    /**
     * The three Guizhou sounds follow the same pattern, each registry name matching the path of
     * its own ResourceLocation.
     */
    public static final RegistryObject<SoundEvent> GUIZHOU_AMBIENT = SOUND_EVENTS.register("guizhou_ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "guizhou_ambient")));

    public static final RegistryObject<SoundEvent> GUIZHOU_HURT = SOUND_EVENTS.register("guizhou_hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "guizhou_hurt")));

    public static final RegistryObject<SoundEvent> GUIZHOU_DEATH = SOUND_EVENTS.register("guizhou_death",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "guizhou_death")));
    /**
     * The builder chain sits inside the supplier so the type is built during the entity registry
     * event; the same name string is used for the registry name and the builder's final argument.
     */
    public static final RegistryObject<EntityType<NeovenatorEntity>> NEOVENATOR =
            ENTITY_TYPES.register("neovenator",
                    () -> EntityType.Builder.m_20704_(NeovenatorEntity::new, MobCategory.CREATURE)
                            .m_20699_(2.0F, 2.4F)
                            .m_20712_("neovenator"));
    /**
     * WATER_AMBIENT counts this mob against the water-ambient spawn cap rather than the creature
     * cap used by NEOVENATOR; the other aquatic types below use the same category.
     */
    public static final RegistryObject<EntityType<MicrocleidusEntity>> MICROCLEIDUS =
            ENTITY_TYPES.register("microcleidus",
                    () -> EntityType.Builder.m_20704_(MicrocleidusEntity::new, MobCategory.WATER_AMBIENT)
                            .m_20699_(0.6F, 0.5F)
                            .m_20712_("microcleidus"));
    // Register Suzhousaurus entity
    public static final RegistryObject<EntityType<SuzhousaurusEntity>> SUZHOUSAURUS =
            ENTITY_TYPES.register("suzhousaurus",
                    () -> EntityType.Builder.<SuzhousaurusEntity>m_20704_(SuzhousaurusEntity::new, MobCategory.CREATURE)
                            .m_20699_(1.8F, 2.5F)
                            .m_20712_("suzhousaurus"));

    /**
     * Uses an explicit type witness on the builder, as the later types do; NEOVENATOR and
     * TURTLE_JAWED_MOA leave it to inference, with the same result.
     */
    public static final RegistryObject<EntityType<GuizhouichthyosaurusEntity>> GUIZHOUICHTHYOSAURUS =
            ENTITY_TYPES.register("guizhouichthyosaurus",
                    () -> EntityType.Builder.<GuizhouichthyosaurusEntity>m_20704_(GuizhouichthyosaurusEntity::new, MobCategory.WATER_AMBIENT)
                            .m_20699_(1.5F, 1.0F)
                            .m_20712_("guizhouichthyosaurus"));

    public static final RegistryObject<EntityType<ProapteryxEntity>> PROAPTERYX =
            ENTITY_TYPES.register("proapteryx",
                    () -> EntityType.Builder.<ProapteryxEntity>m_20704_(ProapteryxEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.6F, 1.0F)
                            .m_20712_("proapteryx"));

    public static final RegistryObject<EntityType<PalaeoisipusEntity>> PALAEOISIPUS =
            ENTITY_TYPES.register("palaeoisipus",
                    () -> EntityType.Builder.<PalaeoisipusEntity>m_20704_(PalaeoisipusEntity::new, MobCategory.WATER_AMBIENT)
                            .m_20699_(2.5F, 1.2F)
                            .m_20712_("palaeoisipus"));

    public static final RegistryObject<EntityType<TurtleJawedMoaEntity>> TURTLE_JAWED_MOA =
            ENTITY_TYPES.register("turtle_jawed_moa",
                    () -> EntityType.Builder.m_20704_(TurtleJawedMoaEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.8F, 1.4F)
                            .m_20712_("turtle_jawed_moa"));
    public static final RegistryObject<EntityType<RhinopteraspisEntity>> RHINOPTERASPIS =
            ENTITY_TYPES.register("rhinopteraspis",
                    () -> EntityType.Builder.<RhinopteraspisEntity>m_20704_(RhinopteraspisEntity::new, MobCategory.WATER_AMBIENT)
                            .m_20699_(0.6F, 0.5F)
                            .m_20712_("rhinopteraspis"));

    /**
     * Thrown eggs use MISC and get no attribute entry in registerEntityAttributes; on the client
     * they are drawn by ThrownItemRenderer.
     */
    public static final RegistryObject<EntityType<ThrownProapteryxEgg>> THROWN_PROAPTERYX_EGG =
            ENTITY_TYPES.register("thrown_proapteryx_egg",
                    () -> EntityType.Builder.<ThrownProapteryxEgg>m_20704_(ThrownProapteryxEgg::new, MobCategory.MISC)
                            .m_20699_(0.25F, 0.25F)
                            .m_20702_(4) // tracking range
                            .m_20717_(10) // update interval
                            .m_20712_("thrown_proapteryx_egg"));

    public static final RegistryObject<EntityType<ThrownMoaEgg>> THROWN_MOA_EGG =
            ENTITY_TYPES.register("thrown_moa_egg",
                    () -> EntityType.Builder.<ThrownMoaEgg>m_20704_(ThrownMoaEgg::new, MobCategory.MISC)
                            .m_20699_(0.25F, 0.25F)
                            .m_20702_(4) // tracking range
                            .m_20717_(10) // update interval
                            .m_20712_("thrown_moa_egg"));

    /**
     * Plain items with default properties; they carry no behaviour of their own in this class.
     */
    public static final RegistryObject<Item> OBNOXIOUS_FOSSIL = ITEMS.register("obnoxious_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SCORPIO_FOSSIL = ITEMS.register("scorpio_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAMMER_FOSSIL = ITEMS.register("rammer_fossil",
            () -> new Item(new Item.Properties()));

    /**
     * ForgeSpawnEggItem takes the RegistryObject rather than the built type, so the item can be
     * created before the entity type exists; the two ints are the egg's base and spot colours as
     * 0xRRGGBB.
     */
    public static final RegistryObject<Item> NEOVENATOR_SPAWN_EGG = ITEMS.register("neovenator_spawn_egg",
            () -> new ForgeSpawnEggItem(NEOVENATOR, 0xD94A5A, 0x4A2A5E, new Item.Properties()));
    public static final RegistryObject<Item> MICROCLEIDUS_SPAWN_EGG = ITEMS.register("microcleidus_spawn_egg",
            () -> new ForgeSpawnEggItem(MICROCLEIDUS, 0xB8D8D8, 0xE89B9B, new Item.Properties()));
    public static final RegistryObject<Item> SUZHOUSAURUS_SPAWN_EGG = ITEMS.register("suzhousaurus_spawn_egg",
            () -> new ForgeSpawnEggItem(SUZHOUSAURUS, 0x4A3A8A, 0xB8B8E8, new Item.Properties()));

    public static final RegistryObject<Item> GUIZHOUICHTHYOSAURUS_SPAWN_EGG = ITEMS.register("guizhouichthyosaurus_spawn_egg",
            () -> new ForgeSpawnEggItem(GUIZHOUICHTHYOSAURUS, 0xE8E8E8, 0x4A2A5E, new Item.Properties()));

    public static final RegistryObject<Item> PROAPTERYX_SPAWN_EGG = ITEMS.register("proapteryx_spawn_egg",
            () -> new ForgeSpawnEggItem(PROAPTERYX, 0x5AE85A, 0x2A5A2A, new Item.Properties()));

    public static final RegistryObject<Item> PALAEOISIPUS_SPAWN_EGG = ITEMS.register("palaeoisipus_spawn_egg",
            () -> new ForgeSpawnEggItem(PALAEOISIPUS, 0x5AC8C8, 0x2A6A6A, new Item.Properties()));

    public static final RegistryObject<Item> TURTLE_JAWED_MOA_SPAWN_EGG = ITEMS.register("turtle_jawed_moa_spawn_egg",
            () -> new ForgeSpawnEggItem(TURTLE_JAWED_MOA, 0x5A8A3A, 0x3A5A2A, new Item.Properties()));
    public static final RegistryObject<Item> RHINOPTERASPIS_SPAWN_EGG = ITEMS.register("rhinopteraspis_spawn_egg",
            () -> new ForgeSpawnEggItem(RHINOPTERASPIS, 0x6A8A6A, 0x4AE8B8, new Item.Properties()));
    /**
     * Same property call as MOA_EGG and the egg block items below, with argument 1 where
     * PROAPTERYX_EGG and the roe items pass 16.
     */
    public static final RegistryObject<Item> MICROCLEIDUS_EMBRYO = ITEMS.register("microcleidus_embryo",
            () -> new Item(new Item.Properties().m_41487_(1)));

    // Register fossils
    public static final RegistryObject<Item> FISHY_FANG_FOSSIL = ITEMS.register("fishy_fang_fossil",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> FROSTBURN_FOSSIL = ITEMS.register("frostburn_fossil",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> VIOLENT_FOSSIL = ITEMS.register("violent_fossil",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> PSEUDOLPHIN_FOSSIL = ITEMS.register("pseudolphin_fossil",
            () -> new Item(new Item.Properties()));

    // Register Moa-related items
    public static final RegistryObject<Item> MOA_FEATHER = ITEMS.register("moa_feather",
            () -> new Item(new Item.Properties()));

    // Register Moa Egg item
    public static final RegistryObject<Item> MOA_EGG = ITEMS.register("moa_egg",
            () -> new MoaEggItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GUIZHOUICHTHYOSAURUS_EMBRYO = ITEMS.register("guizhouichthyosaurus_embryo",
            () -> new Item(new Item.Properties().m_41487_(1)));
    /**
     * The entity type is passed as a lambda so it is looked up only when the block needs it, not
     * while the block registry is being filled, when the type may not exist yet.
     */
    public static final RegistryObject<Block> SUZHOUSAURUS_EGG_BLOCK = BLOCKS.register("suzhousaurus_egg",
            () -> new HatcheryEggBlock(() -> SUZHOUSAURUS.get()));
    public static final RegistryObject<Block> NEOVENATOR_EGG_BLOCK = BLOCKS.register("neovenator_egg",
            () -> new HatcheryEggBlock(() -> NEOVENATOR.get()));
    /**
     * Calling NEOVENATOR_EGG_BLOCK.get() here is valid only because Forge fills the block registry
     * before the item registry runs this supplier.
     */
    public static final RegistryObject<Item> NEOVENATOR_EGG = ITEMS.register("neovenator_egg",
            () -> new BlockItem(NEOVENATOR_EGG_BLOCK.get(), new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SUZHOUSAURUS_EGG = ITEMS.register("suzhousaurus_egg",
            () -> new BlockItem(SUZHOUSAURUS_EGG_BLOCK.get(), new Item.Properties().m_41487_(1)));
    /**
     * A dedicated item class rather than a BlockItem, unlike the other eggs that place
     * HatcheryEggBlock blocks.
     */
    public static final RegistryObject<Item> PROAPTERYX_EGG = ITEMS.register("proapteryx_egg",
            () -> new ProapteryxEggItem(new Item.Properties().m_41487_(16)));
    /**
     * Each roe block gets the entity type as a lambda, like the hatchery eggs, so the type is
     * looked up only when the block uses it.
     */
    public static final RegistryObject<Block> RHINOPTERASPIS_ROE_BLOCK = BLOCKS.register("rhinopteraspis_roe",
            () -> new RoeBlock(() -> RHINOPTERASPIS.get()));

    public static final RegistryObject<Block> PALAEOISIPUS_ROE_BLOCK = BLOCKS.register("palaeoisipus_roe",
            () -> new RoeBlock(() -> PALAEOISIPUS.get()));

    /**
     * Each roe BlockItem wraps the block registered above under the same name, so block and item
     * share one registry path.
     */
    public static final RegistryObject<Item> RHINOPTERASPIS_ROE = ITEMS.register("rhinopteraspis_roe",
            () -> new BlockItem(RHINOPTERASPIS_ROE_BLOCK.get(), new Item.Properties().m_41487_(16)));

    public static final RegistryObject<Item> PALAEOISIPUS_ROE = ITEMS.register("palaeoisipus_roe",
            () -> new BlockItem(PALAEOISIPUS_ROE_BLOCK.get(), new Item.Properties().m_41487_(16)));
    /**
     * The whole builder runs inside the supplier, so every get() in it, including the
     * SUZHOUSAURUS_EGG stack used as the tab's icon, runs only after items are registered;
     * withTabsBefore places this tab after the given vanilla tab.
     */
    public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab",
            () -> CreativeModeTab.builder()
                    .withTabsBefore(CreativeModeTabs.f_256731_)
                    .m_257941_(Component.m_237115_("creativetab.weirdandwonderful.example_tab"))
                    .m_257737_(() -> SUZHOUSAURUS_EGG.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Entries appear in the tab in the order they are added here: egg, embryo,
                        // fossil and roe items first, then all eight spawn eggs.
                        output.m_246326_(NEOVENATOR_EGG.get());
                        output.m_246326_(MICROCLEIDUS_EMBRYO.get());
                        output.m_246326_(FISHY_FANG_FOSSIL.get());
                        output.m_246326_(FROSTBURN_FOSSIL.get());
                        output.m_246326_(VIOLENT_FOSSIL.get());
                        output.m_246326_(SUZHOUSAURUS_EGG.get());
                        output.m_246326_(PSEUDOLPHIN_FOSSIL.get());
                        output.m_246326_(GUIZHOUICHTHYOSAURUS_EMBRYO.get());
                        output.m_246326_(OBNOXIOUS_FOSSIL.get());
                        output.m_246326_(PROAPTERYX_EGG.get());
                        output.m_246326_(RHINOPTERASPIS_ROE.get());
                        output.m_246326_(PALAEOISIPUS_ROE.get());
                        output.m_246326_(SCORPIO_FOSSIL.get());
                        output.m_246326_(RAMMER_FOSSIL.get());
                        output.m_246326_(MOA_FEATHER.get());
                        output.m_246326_(MOA_EGG.get());

                        // Add spawn eggs at the end
                        output.m_246326_(NEOVENATOR_SPAWN_EGG.get());
                        output.m_246326_(MICROCLEIDUS_SPAWN_EGG.get());
                        output.m_246326_(SUZHOUSAURUS_SPAWN_EGG.get());
                        output.m_246326_(GUIZHOUICHTHYOSAURUS_SPAWN_EGG.get());
                        output.m_246326_(PROAPTERYX_SPAWN_EGG.get());
                        output.m_246326_(PALAEOISIPUS_SPAWN_EGG.get());
                        output.m_246326_(RHINOPTERASPIS_SPAWN_EGG.get());
                        // The moa spawn egg comes last even though its entity type is registered
                        // before RHINOPTERASPIS; reorder these lines to change where it shows.
                        output.m_246326_(TURTLE_JAWED_MOA_SPAWN_EGG.get());
                    })
                    .m_257652_());

    /**
     * The context supplies the mod event bus; all registers must be attached here, during
     * construction, because the registry events fire after mod construction.
     */
    public ExampleMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        // commonSetup runs on the mod bus once registries are filled, so Config values and
        // RegistryObjects can be read there.
        modEventBus.addListener(this::commonSetup);
        // Attaching a register subscribes it to its registry event; a register left unattached
        // would leave every get() on its entries failing.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);
        GLM.register(modEventBus);
        // Scans this instance for @SubscribeEvent methods on the game-wide Forge bus, which is how
        // onServerStarting gets called; mod-bus events must not be routed this way.
        MinecraftForge.EVENT_BUS.register(this);
        // Attribute creation is a mod-bus event, so it is added as a listener here rather than
        // picked up by the Forge-bus registration above.
        modEventBus.addListener(this::registerEntityAttributes);
        // Registers Config.SPEC as the COMMON config, so its values are loaded before commonSetup
        // logs them.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Logs only; it reads Config fields, which hold loaded values by the time common setup runs.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");
        // The introduction text and the number are joined by plain string concatenation, with no
        // separator added between them.
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);
        // Writes one log line per entry of Config.items, each formatted through toString().
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    /**
     * Forge expects an attribute map for every living entity type before it can spawn, so each of
     * the eight mob types registered above gets one entry here; the thrown egg types are not
     * listed.
     */
    private void registerEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(NEOVENATOR.get(), NeovenatorEntity.createAttributes().m_22265_());
        // MICROCLEIDUS and RHINOPTERASPIS build their maps from m_27495_ rather than a
        // createAttributes method, so changing their attributes means looking there.
        event.put(MICROCLEIDUS.get(), MicrocleidusEntity.m_27495_().m_22265_());
        event.put(SUZHOUSAURUS.get(), SuzhousaurusEntity.createAttributes().m_22265_());
        event.put(GUIZHOUICHTHYOSAURUS.get(), GuizhouichthyosaurusEntity.createAttributes().m_22265_());
        event.put(PROAPTERYX.get(), ProapteryxEntity.createAttributes().m_22265_());
        event.put(PALAEOISIPUS.get(), PalaeoisipusEntity.createAttributes().m_22265_());
        event.put(RHINOPTERASPIS.get(), RhinopteraspisEntity.m_27495_().m_22265_());
        event.put(TURTLE_JAWED_MOA.get(), TurtleJawedMoaEntity.createAttributes().m_22265_());

    }

    /**
     * Called on the Forge bus through the register(this) call in the constructor; it only logs.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

    /**
     * Forge subscribes this nested class automatically, on the mod bus and only on the client, so
     * renderer and model classes are never loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Binds each entity type to a renderer factory; every one of the eight mob types and
            // both thrown egg types gets an entry, so each type that can appear in the world has a
            // renderer.
            EntityRenderers.m_174036_(NEOVENATOR.get(), NeovenatorRenderer::new);
            EntityRenderers.m_174036_(MICROCLEIDUS.get(), MicrocleidusRenderer::new);
            EntityRenderers.m_174036_(SUZHOUSAURUS.get(), SuzhousaurusRenderer::new);
            EntityRenderers.m_174036_(GUIZHOUICHTHYOSAURUS.get(), GuizhouichthyosaurusRenderer::new);
            EntityRenderers.m_174036_(PROAPTERYX.get(), ProapteryxRenderer::new);
            EntityRenderers.m_174036_(PALAEOISIPUS.get(), PalaeoisipusRenderer::new);
            EntityRenderers.m_174036_(RHINOPTERASPIS.get(), RhinopteraspisRenderer::new);
            EntityRenderers.m_174036_(TURTLE_JAWED_MOA.get(), TurtleJawedMoaRenderer::new);
            // Both thrown eggs reuse the vanilla ThrownItemRenderer instead of a model of their
            // own, which is why they have no layer definition below.
            EntityRenderers.m_174036_(THROWN_PROAPTERYX_EGG.get(), ThrownItemRenderer::new);
            EntityRenderers.m_174036_(THROWN_MOA_EGG.get(), ThrownItemRenderer::new);

            // isPresent reports whether the GLM register has already filled ADD_TABLE, which it
            // should have by client setup if registration succeeded.
            LOGGER.info("GLM registered: {}", ADD_TABLE.isPresent());
            LOGGER.info("HELLO FROM CLIENT SETUP");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }

        /**
         * Each model's LAYER_LOCATION is bound to its createBodyLayer factory; a layer must be
         * registered here before anything can bake it, and the eight models match the eight custom
         * renderers above.
         */
        @SubscribeEvent
        public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(NeovenatorModel.LAYER_LOCATION,
                    NeovenatorModel::createBodyLayer);
            event.registerLayerDefinition(MicrocleidusModel.LAYER_LOCATION,
                    MicrocleidusModel::createBodyLayer);
            event.registerLayerDefinition(SuzhousaurusModel.LAYER_LOCATION,
                    SuzhousaurusModel::createBodyLayer);
            event.registerLayerDefinition(GuizhouichthyosaurusModel.LAYER_LOCATION,
                    GuizhouichthyosaurusModel::createBodyLayer);
            event.registerLayerDefinition(ProapteryxModel.LAYER_LOCATION,
                    ProapteryxModel::createBodyLayer);
            event.registerLayerDefinition(PalaeoisipusModel.LAYER_LOCATION,
                    PalaeoisipusModel::createBodyLayer);
            event.registerLayerDefinition(RhinopteraspisModel.LAYER_LOCATION,
                    RhinopteraspisModel::createBodyLayer);
            event.registerLayerDefinition(TurtleJawedMoaModel.LAYER_LOCATION,
                    TurtleJawedMoaModel::createBodyLayer);
        }
    }
}
