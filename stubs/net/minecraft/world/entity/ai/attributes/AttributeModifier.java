// Stand-in for Minecraft 1.20.1's AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
    private final double amount;
    private final Operation operation;

    /**
     * The id and name are dropped here, while Minecraft keeps both.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) { this.amount = amount; this.operation = operation; }

    public double m_22218_() { return amount; }

    public Operation m_22217_() { return operation; }
}
