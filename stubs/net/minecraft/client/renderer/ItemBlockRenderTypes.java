// Stand-in for Minecraft 1.20.1's ItemBlockRenderTypes.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    /**
     * Always solid, whatever the block's layer.
     */
    public static RenderType m_109293_(BlockState state) { return new RenderType("solid", TextureAtlas.f_118259_); }
}
