// Stands in for Minecraft's ThrownItemRenderer: draws a thrown projectile as the item it carries.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    /** Items are drawn from the block and item atlas. */
    public static final ResourceLocation ITEM_ATLAS = new ResourceLocation("minecraft", "textures/atlas/blocks.png");

    /** The item stack this renderer drew last (nothing is drawn: the stack is only recorded). */
    public ItemStack lastRendered;

    public ThrownItemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return ITEM_ATLAS;
    }

    /** render: draws the entity's item, here by recording it. */
    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
                        int light) {
        this.lastRendered = entity.m_7846_();
        super.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
    }
}
