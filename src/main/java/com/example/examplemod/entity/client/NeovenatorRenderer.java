/*
 * Draws the Neovenator using NeovenatorModel baked from its layer, with a texture chosen per
 * entity variant. Before the model is drawn, it scales the whole pose by the entity's age scale
 * times 1.2.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.entity.NeovenatorEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NeovenatorRenderer extends MobRenderer<NeovenatorEntity, NeovenatorModel> {

    public NeovenatorRenderer(EntityRendererProvider.Context ctx) {
        // shadowRadius = 0.8
        super(ctx, new NeovenatorModel(ctx.m_174023_(NeovenatorModel.LAYER_LOCATION)), 0.8f);
    }

    @Override
    public ResourceLocation m_5478_(NeovenatorEntity entity) {
        // The texture is read from the entity on every call, so variants can differ between
        // individual entities.
        return entity.getVariantTexture();
    }

    @Override
    protected void m_7546_(NeovenatorEntity entity, PoseStack poseStack, float partialTicks) {
        float ageScale = entity.getAgeScale();
        // Scale applied to the whole model (both body and legs proportionally)
        float scale = ageScale * 1.2f;
        // Scaling the pose stack uniformly enlarges every part and its pivot offsets together, so
        // the body's proportions stay the same.
        poseStack.m_85841_(scale, scale, scale);
    }
}
