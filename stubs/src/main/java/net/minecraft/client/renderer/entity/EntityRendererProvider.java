// Stands in for Minecraft's EntityRendererProvider: makes an entity renderer from the render context.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */
    EntityRenderer<T> m_174009_(Context context);

    /** What a renderer is built from: here, the registered layer definitions to bake its model from. */
    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;

        public Context(Map<ModelLayerLocation, LayerDefinition> layers) {
            this.layers = Map.copyOf(layers);
        }

        /** bakeLayer: a new part tree baked from the layer registered at that location. */
        public ModelPart m_174023_(ModelLayerLocation location) {
            LayerDefinition layer = this.layers.get(location);
            if (layer == null) {
                throw new IllegalArgumentException("No model for layer " + location);
            }
            return layer.m_171564_();
        }
    }
}
