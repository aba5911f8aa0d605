/*
 * Draws an entity's model a second time with one fixed texture, as an extra layer over its parent
 * renderer. The texture is set once in the constructor. Each m_6494_ call fetches a buffer for
 * that texture's render type and renders the parent's model into it.
 */
package cybetro.lib.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class GlowLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final ResourceLocation texture;

    public GlowLayer(RenderLayerParent<T, M> parent, ResourceLocation texture) {
        super(parent);

        this.texture = texture;
    }

    @Override 
    public void m_6494_(@NotNull PoseStack stack, @NotNull MultiBufferSource bufferSource, int light, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) { 
        // The consumer is requested from bufferSource on every call, and only the stored texture
        // decides its render type; the entity and animation arguments play no part.
        var consumer = bufferSource.m_6299_(RenderType.m_110488_(this.texture));

        // All four tint values are 1, so the texture's colours are not scaled, and the incoming
        // light value is passed through unchanged.
        m_117386_().m_7695_(stack, consumer, light, OverlayTexture.f_118083_, 1F, 1F, 1F, 1F);
    }
}
