// Stand-in for Minecraft 1.20.1's RenderType.
package net.minecraft.client.renderer;

import java.util.Objects;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
    public final String name;
    public final ResourceLocation texture;

    public RenderType(String name, ResourceLocation texture) { this.name = name; this.texture = texture; }
    /**
     * Only the name and texture are kept; format, mode, buffer size, crumbling, sorting and every
     * shard other than the texture are ignored, where the game sets them all up.
     */
    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) { return new RenderType(name, state.texture); }
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes", texture); }
    public boolean equals(Object o) { return o instanceof RenderType type && type.name.equals(name) && Objects.equals(type.texture, texture); }
    public int hashCode() { return Objects.hash(name, texture); }
    public String toString() { return name + "[" + texture + "]"; }

    public static final class CompositeState {
        final ResourceLocation texture;

        CompositeState(ResourceLocation texture) { this.texture = texture; }
        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }

        public static class CompositeStateBuilder {
            private ResourceLocation texture;

            /**
             * Only the texture shard is kept; the other setters below return the builder
             * unchanged.
             */
            public CompositeStateBuilder m_173290_(TextureStateShard state) { texture = state.texture; return this; }
            public CompositeStateBuilder m_173292_(ShaderStateShard state) { return this; }
            public CompositeStateBuilder m_110685_(TransparencyStateShard state) { return this; }
            public CompositeStateBuilder m_110675_(OutputStateShard state) { return this; }
            public CompositeStateBuilder m_110671_(LightmapStateShard state) { return this; }
            public CompositeStateBuilder m_110661_(CullStateShard state) { return this; }
            public CompositeStateBuilder m_110677_(OverlayStateShard state) { return this; }
            public CompositeStateBuilder m_110687_(WriteMaskStateShard state) { return this; }
            public CompositeState m_110691_(boolean outline) { return new CompositeState(texture); }
        }
    }
}
