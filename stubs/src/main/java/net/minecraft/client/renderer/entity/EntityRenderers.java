// Stands in for Minecraft's EntityRenderers: the renderer provider registered for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    private EntityRenderers() {
    }

    /** register: the provider for that type, replacing an earlier one. */
    public static synchronized <T extends Entity> void m_174036_(EntityType<? extends T> type,
                                                                 EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** createEntityRenderers: one renderer per registered type, each made by its provider from the context. */
    public static synchronized Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> {
            try {
                renderers.put(type, provider.m_174009_(context));
            } catch (RuntimeException e) {
                // Throws IllegalStateException, where Minecraft's throws IllegalArgumentException.
                throw new IllegalStateException("Failed to create renderer for " + type, e);
            }
        });
        return renderers;
    }
}
