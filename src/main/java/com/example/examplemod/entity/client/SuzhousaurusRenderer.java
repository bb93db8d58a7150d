/*
 * Draws the Suzhousaurus with SuzhousaurusModel from its registered layer, picking a baby or adult
 * texture by m_6162_ and scaling every instance, adult or baby, by the entity's age scale enlarged
 * by a fifth.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.SuzhousaurusEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SuzhousaurusRenderer extends MobRenderer<SuzhousaurusEntity, SuzhousaurusModel> {
    private static final ResourceLocation ADULT_TEXTURE = new ResourceLocation(ExampleMod.MODID, "textures/entity/suzhousaurus.png");
    private static final ResourceLocation BABY_TEXTURE = new ResourceLocation(ExampleMod.MODID, "textures/entity/suzhousaurus_baby.png");

    public SuzhousaurusRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius passed to MobRenderer.
        super(context, new SuzhousaurusModel(context.m_174023_(SuzhousaurusModel.LAYER_LOCATION)), 0.8f);
    }

    @Override
    public ResourceLocation m_5478_(SuzhousaurusEntity entity) {
        return entity.m_6162_() ? BABY_TEXTURE : ADULT_TEXTURE;
    }

    @Override
    protected void m_7546_(SuzhousaurusEntity entity, PoseStack poseStack, float partialTickTime) {
        // Unlike the Rhinopteraspis renderer, the scale is applied whatever m_6162_ returns, so
        // adults are resized as well; an age scale of 0.5 becomes 0.6.
        float scale = entity.getAgeScale();
        scale *= 1.2f; // Increase scale by 20%
        poseStack.m_85841_(scale, scale, scale);
    }
}
