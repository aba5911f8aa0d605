/*
 * Restricts the generic glow layer to ExampleMobEntity models, so the glow pass runs only while
 * the entity is in one phase. Construction goes straight to GlowLayer, and the overridden m_6494_
 * makes the inherited draw depend on the entity's phase.
 */
package cybetro.lib.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.entity.ExampleMobEntity;

@OnlyIn(Dist.CLIENT)
public class ExampleMobEntityGlowLayer<T extends ExampleMobEntity, M extends ExampleMobEntityModel<T>> extends GlowLayer<T, M> {
    public ExampleMobEntityGlowLayer(RenderLayerParent<T, M> parent, ResourceLocation texture) {
        super(parent, texture);
    }

    @Override 
    public void m_6494_(@NotNull PoseStack stack, @NotNull MultiBufferSource bufferSource, int light, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) { 
        // For any phase other than 2 the super call is skipped, so this layer draws nothing for
        // the entity that frame.
        if (entity.getPhase() == 2) { 
            super.m_6494_(stack, bufferSource, light, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
