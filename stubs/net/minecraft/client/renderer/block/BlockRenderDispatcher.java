// Stand-in for Minecraft 1.20.1's BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();

    public ModelBlockRenderer m_110937_() { return modelRenderer; }
    /**
     * Gives null, never the state's baked model.
     */
    public BakedModel m_110910_(BlockState state) { return null; }
}
