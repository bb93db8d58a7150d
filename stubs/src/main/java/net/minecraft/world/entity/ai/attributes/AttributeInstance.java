// Stand-in for Minecraft's AttributeInstance: one attribute's value on an entity.
package net.minecraft.world.entity.ai.attributes;

/**
 * No modifiers here; Minecraft's value applies them and clamps to the attribute's range.
 */
public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.baseValue = baseValue;
    }

    /** getValue */
    public double m_22135_() { return baseValue; }
}
