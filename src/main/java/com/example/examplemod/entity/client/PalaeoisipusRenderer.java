/*
 * Renders Palaeoisipus entities with PalaeoisipusModel, taking the texture from the entity's own
 * variant and scaling the pose uniformly when m_6162_ is true.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.entity.PalaeoisipusEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PalaeoisipusRenderer extends MobRenderer<PalaeoisipusEntity, PalaeoisipusModel> {

    public PalaeoisipusRenderer(EntityRendererProvider.Context context) {
        // The 1.0f passed to MobRenderer is the shadow radius.
        super(context, new PalaeoisipusModel(context.m_174023_(PalaeoisipusModel.LAYER_LOCATION)), 1.0f);
    }

    @Override
    public ResourceLocation m_5478_(PalaeoisipusEntity entity) {
        // Each entity supplies its own texture, so different variants can share one model.
        return entity.getVariantTexture();
    }

    @Override
    protected void m_7546_(PalaeoisipusEntity entity, PoseStack poseStack, float partialTickTime) {
        // Outside this branch the model keeps its built size. A getAgeScale of 0.5 halves it on
        // every axis.
        if (entity.m_6162_()) {
            float scale = entity.getAgeScale();
            poseStack.m_85841_(scale, scale, scale);
        }
    }
}
