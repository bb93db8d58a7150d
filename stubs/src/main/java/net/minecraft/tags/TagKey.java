// Stand-in for Minecraft's TagKey: names a tag of a registry.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
    /** create */
    public static <T> TagKey<T> m_203882_(String registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }
}
