// Stand-in for Minecraft's AttributeInstance: one attribute's value on an entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    /** getBaseValue */
    public double m_22115_() { return baseValue; }

    /** setBaseValue */
    public void m_22100_(double value) { this.baseValue = attribute.m_6740_(value); }

    /** getValue */
    public double m_22135_() { return baseValue; }
}
