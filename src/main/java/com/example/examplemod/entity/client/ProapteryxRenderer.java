/*
 * Draws Proapteryx entities with ProapteryxModel, taking the texture from the entity and scaling
 * the model by the entity's age scale.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.entity.ProapteryxEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ProapteryxRenderer extends MobRenderer<ProapteryxEntity, ProapteryxModel> {

    public ProapteryxRenderer(EntityRendererProvider.Context context) {
        // Builds the model from the part tree baked for LAYER_LOCATION; 0.35 is the shadow radius.
        super(context, new ProapteryxModel(context.m_174023_(ProapteryxModel.LAYER_LOCATION)), 0.35f);
    }

    @Override
    public ResourceLocation m_5478_(ProapteryxEntity entity) {
        return entity.getVariantTexture();
    }

    @Override
    protected void m_7546_(ProapteryxEntity entity, PoseStack poseStack, float partialTick) {
        // Apply model size scaling for growing
        float scale = entity.getAgeScale();
        // Same factor on all three axes, so a scale of 0.5 draws the model at half its height,
        // width and length.
        poseStack.m_85841_(scale, scale, scale);
    }
}
