// Stand-in for Minecraft 1.20.1's ItemModelShaper.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.ModelManager;

public class ItemModelShaper {
    private final ModelManager modelManager;

    public ItemModelShaper(ModelManager modelManager) { this.modelManager = modelManager; }
    public ModelManager m_109393_() { return modelManager; }
}
