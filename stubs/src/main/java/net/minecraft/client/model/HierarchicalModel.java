// Stands in for Minecraft's HierarchicalModel: an entity model made of one tree of parts.
package net.minecraft.client.model;

import java.util.Optional;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    protected HierarchicalModel() {
    }

    /** root */
    public abstract ModelPart m_142109_();

    /** renderToBuffer: renders the whole tree from the root. */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
                        float red, float green, float blue, float alpha) {
        m_142109_().m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
    }

    /** The first part anywhere under the root that has that name. */
    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        return m_142109_().m_171331_()
                .filter(part -> part.hasChild(name))
                .findFirst()
                .map(part -> part.m_171324_(name));
    }
}
