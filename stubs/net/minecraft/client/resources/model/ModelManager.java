// Stand-in for Minecraft 1.20.1's ModelManager.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    public final BakedModel missing = new BakedModel() {};
    public final Map<ResourceLocation, BakedModel> models = new HashMap<>();

    public void register(ResourceLocation location) { models.put(location, new BakedModel() {}); }
    public BakedModel m_119422_(ModelResourceLocation location) { return models.getOrDefault(location, missing); }
}
