// The launcher of the stand-in: does Forge's part of loading the mod, then starts a plain server.
package launcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    /** What a start leaves running: the mod, its bus, the server, and (as a client) the renderers. */
    public record Started(Dist dist, Object mod, IEventBus modBus, MinecraftServer server,
            Map<EntityType<?>, EntityRenderer<?>> renderers) {
    }

    private static Started started;

    public static void main(String[] args) {
        start("server".equals(args.length > 0 ? args[0] : "client") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
    }

    /** Starts once per class loader; later calls hand back the same start. */
    public static synchronized Started start(Dist dist) {
        if (started == null) started = load(dist);
        return started;
    }

    private static Started load(Dist dist) {
        // Vanilla content first, as the game's bootstrap does.
        Items.f_41852_.m_7968_();
        Blocks.f_50016_.m_49966_();
        EntityType.f_20510_.m_20678_();
        Mod mod = findMod();
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(mod.id, modBus);
        Object instance = construct(mod.className, context);
        for (Subscriber s : mod.subscribers) {
            if (!s.dists.contains(dist.name())) continue;
            (s.modBus ? modBus : MinecraftForge.EVENT_BUS).register(loadClass(s.className));
        }

        List<ResourceKey<?>> keys = new ArrayList<>(List.of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey()));
        for (ResourceKey<?> key : ForgeRegistry.keys()) if (!keys.contains(key)) keys.add(key);
        for (ResourceKey<?> key : keys) modBus.post(new RegisterEvent(castKey(key)));

        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        DefaultAttributes.putAll(attributes);

        // Forge reads server configs per world when a server starts and writes a default file
        // where none exists; here every config, server ones included, is read from one directory
        // before common setup, and a missing file is not written.
        for (ModConfig config : context.getConfigs()) {
            config.getSpec().acceptConfig(readConfig(Paths.get(System.getProperty("weirdandwonderful.configDir", "config"), config.getFileName())));
            modBus.post(new ModConfigEvent.Loading(config));
        }
        modBus.post(new FMLCommonSetupEvent());

        Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
        if (dist == Dist.CLIENT) {
            Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            Map<ModelLayerLocation, LayerDefinition> baked = new LinkedHashMap<>();
            layers.forEach((location, supplier) -> baked.put(location, supplier.get()));
            // In the game the Minecraft instance exists before any mod is built, so unlike the
            // real client, getInstance gives null here during mod construction, registration and
            // layer registration.
            new Minecraft();
            modBus.post(new FMLClientSetupEvent());
            renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(baked));
        }

        LootModifierManager.load();
        MinecraftServer server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return new Started(dist, instance, modBus, server, renderers);
    }

    @SuppressWarnings("unchecked")
    private static ResourceKey<? extends net.minecraft.core.Registry<?>> castKey(ResourceKey<?> key) {
        return (ResourceKey<? extends net.minecraft.core.Registry<?>>) key;
    }

    /** The config file's values, or null when there is none (the spec then keeps its defaults). */
    private static CommentedConfig readConfig(Path file) {
        if (!Files.exists(file)) return null;
        try (var reader = Files.newBufferedReader(file)) {
            return new TomlParser().parse(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private record Subscriber(String className, boolean modBus, List<String> dists) { }

    private record Mod(String id, String className, List<Subscriber> subscribers) { }

    /** The one mod on the class path: its mods.toml names it, and its classes are read without loading them. */
    private static Mod findMod() {
        try {
            List<URL> tomls = Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml"));
            // Forge loads every mod file it finds; this launcher accepts exactly one mods.toml and
            // uses only the first entry of its mods list.
            if (tomls.size() != 1) throw new IllegalStateException("Expected one mods.toml on the class path, found " + tomls);
            CommentedConfig toml;
            try (InputStream in = tomls.get(0).openStream()) {
                toml = new TomlParser().parse(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
            List<CommentedConfig> mods = toml.get("mods");
            String modId = mods.get(0).get("modId");
            Path root = Paths.get(tomls.get(0).toURI()).getParent().getParent();
            String modClass = null;
            List<Subscriber> subscribers = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    Scan scan = new Scan();
                    new ClassReader(Files.readAllBytes(file)).accept(scan, ClassReader.SKIP_CODE);
                    String name = scan.name.replace('/', '.');
                    if (modId.equals(scan.modValue)) modClass = name;
                    if (scan.subscriber && (scan.subscriberModId == null || modId.equals(scan.subscriberModId))) {
                        subscribers.add(new Subscriber(name, scan.modBus,
                                scan.dists.isEmpty() ? List.of(Dist.CLIENT.name(), Dist.DEDICATED_SERVER.name()) : scan.dists));
                    }
                }
            }
            if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class under " + root);
            return new Mod(modId, modClass, subscribers);
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the mod", e);
        }
    }

    private static Object construct(String className, FMLJavaModLoadingContext context) {
        try {
            Class<?> clazz = loadClass(className);
            for (Constructor<?> c : clazz.getConstructors()) {
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0] == FMLJavaModLoadingContext.class) return c.newInstance(context);
            }
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod class " + className, e);
        }
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, true, Launcher.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads @Mod and @Mod.EventBusSubscriber from a class file. */
    private static final class Scan extends ClassVisitor {
        String name;
        String modValue;
        boolean subscriber;
        String subscriberModId;
        boolean modBus;
        final List<String> dists = new ArrayList<>();

        Scan() {
            super(Opcodes.ASM9);
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            this.name = name;
        }

        @Override
        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            if (descriptor.equals(MOD)) {
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String key, Object value) {
                        if (key.equals("value")) modValue = (String) value;
                    }
                };
            }
            if (!descriptor.equals(SUBSCRIBER)) return null;
            subscriber = true;
            return new AnnotationVisitor(Opcodes.ASM9) {
                @Override
                public void visit(String key, Object value) {
                    if (key.equals("modid")) subscriberModId = (String) value;
                }

                @Override
                public void visitEnum(String key, String enumDescriptor, String value) {
                    if (key.equals("bus")) modBus = value.equals("MOD");
                }

                @Override
                public AnnotationVisitor visitArray(String key) {
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visitEnum(String k, String enumDescriptor, String value) {
                            dists.add(value);
                        }
                    };
                }
            };
        }
    }
}
