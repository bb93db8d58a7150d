/*
 * Draws an entity through the renderer that TestMod registered for its type, using a buffer source
 * that records instead of drawing. renderer looks up and casts that renderer. model reads its
 * model, and assumes a living-entity renderer with a hierarchical model. draw returns the first
 * texture the render asked for, plus a copy of the pose matrix for every box call, in a Drawn
 * record. scale reads the x scale of the first box.
 */
package com.example.examplemod.entity.client;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import com.example.examplemod.TestMod;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws entities with the renderers the client setup registered, keeping the texture and the pose of every box. */
final class Drawing {
    private Drawing() {
    }

    record Drawn(ResourceLocation texture, List<Matrix4f> boxes) {
        float scale() {
            // Only the first box is read, so an entity that drew no boxes throws here.
            return boxes.get(0).getScale(new Vector3f()).x();
        }
    }

    @SuppressWarnings("unchecked")
    static EntityRenderer<Entity> renderer(Entity entity) {
        // The cast to an Entity renderer lets any entity be passed to its render call without a
        // type check.
        return (EntityRenderer<Entity>) TestMod.start().renderers().get(entity.m_6095_());
    }

    static HierarchicalModel<?> model(Entity entity) {
        return (HierarchicalModel<?>) ((LivingEntityRenderer<?, ?>) renderer(entity)).m_7200_();
    }

    static Drawn draw(Entity entity) {
        List<ResourceLocation> textures = new ArrayList<>();
        List<Matrix4f> boxes = new ArrayList<>();
        renderer(entity).m_7392_(entity, 0, 0, new PoseStack(), texture -> {
            textures.add(texture);
            // Each box call copies the pose into a new matrix, so later changes to the stack
            // cannot alter boxes already recorded. The count of boxes is the count of calls.
            return (pose, x0, y0, z0, x1, y1, z1, light, overlay, r, g, b, a) -> boxes.add(new Matrix4f(pose));
        }, 0xF000F0);
        // The texture is null if the render never asked for a buffer.
        return new Drawn(textures.isEmpty() ? null : textures.get(0), boxes);
    }
}
