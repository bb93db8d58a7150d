/*
 * Renders the turtle-jawed moa with one model, choosing its texture and size each frame from
 * entity.m_6162_(): true selects BABY_TEXTURE and a 0.6 factor, false selects ADULT_TEXTURE and
 * 1.0.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.TurtleJawedMoaEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TurtleJawedMoaRenderer
        extends MobRenderer<TurtleJawedMoaEntity, TurtleJawedMoaModel> {

    /**
     * Textures are picked per frame by the baby check, so both must exist under the mod
     * namespace.
     */
    private static final ResourceLocation ADULT_TEXTURE = new ResourceLocation(
            ExampleMod.MODID, "textures/entity/turtle_jawed_moa.png");
    private static final ResourceLocation BABY_TEXTURE = new ResourceLocation(
            ExampleMod.MODID, "textures/entity/turtle_jawed_moa_baby.png");

    public TurtleJawedMoaRenderer(EntityRendererProvider.Context context) {
        // The model is built from what context.m_174023_ returns for
        // TurtleJawedMoaModel.LAYER_LOCATION, and 0.2f is the shadow radius MobRenderer takes as
        // its third argument.
        super(context, new TurtleJawedMoaModel(
                context.m_174023_(TurtleJawedMoaModel.LAYER_LOCATION)), 0.2f);
    }

    @Override
    public ResourceLocation m_5478_(TurtleJawedMoaEntity entity) {
        return entity.m_6162_() ? BABY_TEXTURE : ADULT_TEXTURE;
    }

    @Override
    protected void m_7546_(TurtleJawedMoaEntity entity, PoseStack poseStack, float partialTick) {
        float scale = entity.m_6162_() ? 0.6f : 1.0f;
        // The same factor goes to all three axes, so proportions stay even; a baby passes (0.6,
        // 0.6, 0.6) and an adult (1.0, 1.0, 1.0).
        poseStack.m_85841_(scale, scale, scale);
    }
}
