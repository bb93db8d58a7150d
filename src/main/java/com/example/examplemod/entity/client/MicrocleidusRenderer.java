/*
 * Draws Microcleidus entities with MicrocleidusModel, choosing the baby or adult texture from the
 * entity's baby check and shrinking babies by their age scale before the model is drawn.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.MicrocleidusEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MicrocleidusRenderer extends MobRenderer<MicrocleidusEntity, MicrocleidusModel> {

    private static final ResourceLocation ADULT_TEXTURE =
            new ResourceLocation(ExampleMod.MODID, "textures/entity/microcleidus.png");
    private static final ResourceLocation BABY_TEXTURE =
            new ResourceLocation(ExampleMod.MODID, "textures/entity/microcleidus_baby.png");

    public MicrocleidusRenderer(EntityRendererProvider.Context context) {
        // The model is baked from LAYER_LOCATION; 0.4 is the shadow radius.
        super(context, new MicrocleidusModel(context.m_174023_(MicrocleidusModel.LAYER_LOCATION)), 0.4F);
    }

    @Override
    public ResourceLocation m_5478_(MicrocleidusEntity entity) {
        return entity.m_6162_() ? BABY_TEXTURE : ADULT_TEXTURE;
    }

    @Override
    protected void m_7546_(MicrocleidusEntity entity, PoseStack poseStack, float partialTickTime) {
        // Only babies are scaled, uniformly on all three axes; adults keep model size.
        if (entity.m_6162_()) {
            float scale = entity.getAgeScale();
            poseStack.m_85841_(scale, scale, scale);
        }
    }
}
