// Stand-in for Minecraft 1.20.1's ModelResourceLocation.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    public final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) { super(location.m_135827_(), location.m_135815_()); this.variant = variant; }
    public String toString() { return super.toString() + "#" + variant; }
    public boolean equals(Object o) { return o instanceof ModelResourceLocation m && super.equals(m) && variant.equals(m.variant); }
    public int hashCode() { return toString().hashCode(); }
}
