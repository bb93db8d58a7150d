// Stand-in for Forge's FMLJavaModLoadingContext: what a mod's constructor is handed.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final String modId;
    private final IEventBus modEventBus;
    private final List<ModConfig> configs = new ArrayList<>();

    public FMLJavaModLoadingContext(String modId, IEventBus modEventBus) {
        this.modId = modId;
        this.modEventBus = modEventBus;
    }

    public IEventBus getModEventBus() { return modEventBus; }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        // Only listed here; Forge's config tracker also takes it and loads it later.
        configs.add(new ModConfig(type, spec, modId));
    }

    public List<ModConfig> getConfigs() { return configs; }
}
