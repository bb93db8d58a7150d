// Stands in for Minecraft's PartDefinition: one part of a mesh before baking, with its children.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeDefinition> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeDefinition> cubes, PartPose pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    /** addOrReplaceChild: the new child, which replaces any child of that name. */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.getCubes(), pose);
        this.children.put(name, child);
        return child;
    }

    /** A new part tree: each part with its baked boxes, its children, and its pose as the initial one. */
    public ModelPart bake(int texWidth, int texHeight) {
        Map<String, ModelPart> bakedChildren = new LinkedHashMap<>();
        this.children.forEach((name, child) -> bakedChildren.put(name, child.bake(texWidth, texHeight)));
        List<ModelPart.Cube> bakedCubes = new ArrayList<>();
        for (CubeDefinition cube : this.cubes) {
            bakedCubes.add(cube.bake(texWidth, texHeight));
        }
        ModelPart part = new ModelPart(bakedCubes, bakedChildren);
        part.setInitialPose(this.pose);
        part.loadPose(this.pose);
        return part;
    }
}
