// Stands in for Minecraft's MultiBufferSource: hands out a consumer per texture (the real one keys by render type).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface MultiBufferSource {
    /** getBuffer: the consumer that draws with that texture. */
    VertexConsumer m_6299_(ResourceLocation texture);
}
