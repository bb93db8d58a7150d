/*
 * Draws the Rhinopteraspis with RhinopteraspisModel baked from its registered layer, choosing a
 * baby or adult texture by m_6162_ and shrinking only babies by the entity's age scale.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.RhinopteraspisEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RhinopteraspisRenderer extends MobRenderer<RhinopteraspisEntity, RhinopteraspisModel> {
    private static final ResourceLocation ADULT_TEXTURE = new ResourceLocation(ExampleMod.MODID, "textures/entity/rhinopteraspis.png");
    private static final ResourceLocation BABY_TEXTURE = new ResourceLocation(ExampleMod.MODID, "textures/entity/rhinopteraspis_baby.png");

    public RhinopteraspisRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius passed to MobRenderer.
        super(context, new RhinopteraspisModel(context.m_174023_(RhinopteraspisModel.LAYER_LOCATION)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(RhinopteraspisEntity entity) {
        return entity.m_6162_() ? BABY_TEXTURE : ADULT_TEXTURE;
    }

    @Override
    protected void m_7546_(RhinopteraspisEntity entity, PoseStack poseStack, float partialTickTime) {
        // Adults skip the scale call and keep the model's built size.
        if (entity.m_6162_()) {
            float scale = entity.getAgeScale();
            // One factor on all three axes keeps the baby's proportions equal to the adult's.
            poseStack.m_85841_(scale, scale, scale);
        }
    }
}
