// Stand-in for Minecraft 1.20.1's RenderStateShard.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    public static final ShaderStateShard f_173064_ = new ShaderStateShard(), f_173068_ = new ShaderStateShard();
    public static final TransparencyStateShard f_110139_ = new TransparencyStateShard();
    public static final OutputStateShard f_110129_ = new OutputStateShard();
    public static final LightmapStateShard f_110152_ = new LightmapStateShard();
    public static final CullStateShard f_110110_ = new CullStateShard();
    public static final OverlayStateShard f_110154_ = new OverlayStateShard();
    public static final WriteMaskStateShard f_110114_ = new WriteMaskStateShard(), f_110115_ = new WriteMaskStateShard();

    public static class ShaderStateShard extends RenderStateShard {}
    public static class TransparencyStateShard extends RenderStateShard {}
    public static class OutputStateShard extends RenderStateShard {}
    public static class LightmapStateShard extends RenderStateShard {}
    public static class CullStateShard extends RenderStateShard {}
    public static class OverlayStateShard extends RenderStateShard {}
    public static class WriteMaskStateShard extends RenderStateShard {}

    public static class TextureStateShard extends RenderStateShard {
        final ResourceLocation texture;

        /**
         * Blur and mipmap are dropped and only the texture is kept, where the game applies both
         * when binding the texture.
         */
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) { this.texture = texture; }
    }
}
