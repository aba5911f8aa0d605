// Stand-in for Minecraft 1.20.1's Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }

    public double m_22082_() { return defaultValue; }

    /**
     * The flag is ignored here, while Minecraft stores it.
     */
    public Attribute m_22084_(boolean syncable) { return this; }

    public double m_6740_(double value) { return value; }
}
