// Stands in for Minecraft's LivingEntityRenderer: draws a living entity with its model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    /** The overlay value for an unhurt entity. */
    public static final int NO_OVERLAY = 10 << 16;

    protected M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    /** getModel */
    public M m_7200_() {
        return this.model;
    }

    /** scale: a hook to scale the pose before the model is drawn; does nothing by default. */
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }

    /**
     * render: scales the pose, poses the model for the entity's walk (limb swing and its amount) at
     * its age plus the partial tick, and draws it with the consumer for the entity's texture.
     */
    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
                        int light) {
        poseStack.m_85836_();
        m_7546_(entity, poseStack, partialTick);
        float ageInTicks = entity.f_19797_ + partialTick;
        float limbSwing = entity.f_267362_.m_267590_(partialTick);
        float limbSwingAmount = Math.min(entity.f_267362_.m_267711_(partialTick), 1.0F);
        // Head yaw and pitch are always 0 here, where Minecraft's passes the entity's head turn.
        this.model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, 0.0F, 0.0F);
        VertexConsumer consumer = buffer.m_6299_(m_5478_(entity));
        this.model.m_7695_(poseStack, consumer, light, NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
    }
}
