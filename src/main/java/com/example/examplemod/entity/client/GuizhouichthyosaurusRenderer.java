/*
 * Draws GuizhouichthyosaurusEntity with a model baked from its LAYER_LOCATION and a 0.6 shadow
 * radius. Both the texture and the scale branch on m_6162_: when it is true the baby texture is
 * used and the pose stack is scaled by getAgeScale(); otherwise the adult texture is drawn at the
 * model's own size.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.GuizhouichthyosaurusEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GuizhouichthyosaurusRenderer extends MobRenderer<GuizhouichthyosaurusEntity, GuizhouichthyosaurusModel> {
    private static final ResourceLocation ADULT_TEXTURE = new ResourceLocation(ExampleMod.MODID,
            "textures/entity/guizhouichthyosaurus.png");
    private static final ResourceLocation BABY_TEXTURE = new ResourceLocation(ExampleMod.MODID,
            "textures/entity/guizhouichthyosaurus_baby.png");
    public GuizhouichthyosaurusRenderer(EntityRendererProvider.Context context) {
        super(context, new GuizhouichthyosaurusModel(context.m_174023_(GuizhouichthyosaurusModel.LAYER_LOCATION)), 0.6f);
    }

    @Override
    public ResourceLocation m_5478_(GuizhouichthyosaurusEntity entity) {
        return entity.m_6162_() ? BABY_TEXTURE : ADULT_TEXTURE;
    }

    @Override
    protected void m_7546_(GuizhouichthyosaurusEntity entity, PoseStack poseStack,
            float partialTickTime) {
        if (entity.m_6162_()) {
            float scale = entity.getAgeScale();
            // The same factor on all three axes keeps proportions; for example, 0.5 halves the
            // model in every direction.
            poseStack.m_85841_(scale, scale, scale);
        }
    }

}
