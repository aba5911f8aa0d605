/*
 * Builds render types for textured quad effects, each from a texture location the caller passes
 * in. All three factories share the same vertex format, quad mode and pair of true flags, and
 * differ in their name string, buffer size and state shards. The two glow factories apply
 * identical state settings and differ only in their name. Every call creates a new texture shard
 * and a new render type, so nothing is cached between calls.
 */
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CybetroRenderType {

    /**
     * Unlike the glow factories, this one takes its shards from RenderType fields, sizes the
     * buffer at 1536 instead of 256, and ends the state with true rather than false.
     */
    public static RenderType getTrailEffect(ResourceLocation shaderTexture) {
        return RenderType.m_173215_(
                "cybetro:new_trail_effect",
                DefaultVertexFormat.f_85812_,
                VertexFormat.Mode.QUADS,
                1536, // buffer size
                true,
                true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(RenderType.f_173064_)
                        .m_173290_(new RenderStateShard.TextureStateShard(shaderTexture, false, false))
                        .m_110685_(RenderType.f_110139_)
                        .m_110675_(RenderType.f_110129_)
                        .m_110671_(RenderType.f_110152_)
                        .m_110661_(RenderType.f_110110_)
                        .m_110677_(RenderType.f_110154_)
                        .m_110687_(RenderStateShard.f_110114_)
                        .m_110691_(true)
        );
    }

    public static RenderType getGlowingEffect(ResourceLocation shaderTexture) {
        // The texture shard wraps the given location with both flags false, the same as in the
        // other two factories.
        RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(shaderTexture, false, false);
        // The shard chain matches getEntityGlowEffect step for step, so a change meant for both
        // has to be made in both places.
        RenderType.CompositeState state = RenderType.CompositeState.m_110628_().m_173290_(textureState).m_173292_(RenderStateShard.f_173068_)
                .m_110685_(RenderStateShard.f_110139_)
                .m_110661_(RenderStateShard.f_110110_)
                .m_110677_(RenderStateShard.f_110154_)
                .m_110687_(RenderStateShard.f_110115_)
                .m_110691_(false);
        // The name string is the only argument that differs from getEntityGlowEffect.
        return RenderType.m_173215_("cybetro:glow_effect", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, state);
    }

    /**
     * The state is rebuilt here instead of reusing getGlowingEffect's, so the two types keep
     * separate names while drawing the same way.
     */
    public static RenderType getEntityGlowEffect(ResourceLocation shaderTexture) {
        RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(shaderTexture, false, false);
        RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
                .m_173290_(textureState)
                .m_173292_(RenderStateShard.f_173068_)
                .m_110685_(RenderStateShard.f_110139_)
                .m_110661_(RenderStateShard.f_110110_)
                .m_110677_(RenderStateShard.f_110154_)
                .m_110687_(RenderStateShard.f_110115_)
                .m_110691_(false);
        return RenderType.m_173215_("cybetro:entity_glow", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, state);
    }
}
