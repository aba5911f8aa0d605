// Stand-in for Minecraft 1.20.1's ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public Minecraft f_265848_ = Minecraft.m_91087_();

    /**
     * A new shaper comes back on every call rather than one shared instance.
     */
    public ItemModelShaper m_115103_() { return new ItemModelShaper(f_265848_.m_91304_()); }
    /**
     * Gives null, not the item's model.
     */
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) { return null; }
    /**
     * Draws nothing into the buffers.
     */
    public void m_115143_(ItemStack stack, ItemDisplayContext displayContext, boolean isLeftHand, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, BakedModel bakedModel) {}
}
