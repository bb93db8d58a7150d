// Stand-in for Forge's registry: one map of ids to entries per registry key.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private ResourceLocation defaultKey;

    private ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    /** The registry under that key, made on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    /** Makes this a defaulted registry: an id without an entry gives the entry under the default id. */
    ForgeRegistry<V> defaulted(String defaultKey) {
        this.defaultKey = new ResourceLocation(defaultKey);
        return this;
    }

    /** The keys of every registry made so far, in the order they were made. */
    public static synchronized List<ResourceKey<?>> keys() { return List.copyOf(ALL.keySet()); }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    @Override
    public void register(ResourceLocation id, V value) {
        if (entries.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        entries.put(id, value);
        keys.put(value, id);
    }

    @Override
    public boolean containsKey(ResourceLocation id) { return entries.containsKey(id); }

    @Override
    public V getValue(ResourceLocation id) {
        V value = entries.get(id);
        return value == null && defaultKey != null ? entries.get(defaultKey) : value;
    }

    @Override
    public ResourceLocation getKey(V value) { return keys.get(value); }

    @Override
    public Collection<V> getValues() { return entries.values(); }
}
