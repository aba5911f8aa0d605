/*
 * Replaces ItemRenderer output for IAnimatedItem items that have a non-null model and a non-null
 * f_91074_. For these, render draws the item's own ItemModel and cancels vanilla rendering. For a
 * GunItem it also advances a per-stack aimingProgress value and shifts the model by it.
 * LASER_STAFF stacks are rendered with light 255, and use the laser_staff_inventory model in the
 * GUI, GROUND and FIXED contexts.
 */
package cybetro.lib.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.client.model.AnimatableItemModel;
import cybetro.lib.client.model.ItemModel;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.GunItem;
import cybetro.lib.item.IAnimatedItem;

@Mixin(ItemRenderer.class)
public abstract class ItemRendererMixin {
	@Shadow
	@Final
	private Minecraft f_265848_;

	@Shadow
	public abstract ItemModelShaper m_115103_();

	@Shadow
	public abstract BakedModel m_174264_(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed);

	@Shadow
	public abstract void m_115143_(ItemStack stack, ItemDisplayContext displayContext, boolean isLeftHand, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, BakedModel bakedModel);
	
	@Inject(method = "render",
		at = @At("HEAD"),
		cancellable = true
	)
	private void render(ItemStack stack, ItemDisplayContext displayContext, boolean isLeftHand, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, BakedModel bakedModel, CallbackInfo ci) {
		LocalPlayer player = this.f_265848_.f_91074_;
		// When any of the three conditions fails, ci.cancel is never reached and vanilla rendering
		// runs unchanged.
		if(stack.m_41720_() instanceof IAnimatedItem item && item.getModel() != null && player != null) {
			// A GunItem with isLeftHand true draws nothing here, yet still reaches ci.cancel
			// below, so vanilla output is suppressed for it too.
			if(!(item instanceof GunItem) || !isLeftHand) {
				float aimingProgress = stack.m_41784_().m_128457_("aimingProgress");
				// Per call of this hook, aimingProgress rises by getAimSpeed()/10 while m_6117_ is
				// true and otherwise drops by 0.1. It is then passed through m_14036_ with bounds
				// 0 and 1 and stored back under the same key. With aim speed 2 it gains 0.2 per
				// call, so from 0 it reaches 1 after five calls.
				if(item instanceof GunItem gunItem) {
					if(player.m_6117_()) {
						aimingProgress += gunItem.getAimSpeed()/10.0F;
					} else {
						aimingProgress -= 0.1F;
					}
					aimingProgress = Mth.m_14036_(aimingProgress, 0.0F, 1.0F);
					stack.m_41784_().m_128350_("aimingProgress", aimingProgress);
				}
				
				ItemModel<?> itemModel = item.getModel();
				// m_85836_ pairs with m_85849_ at the end, bracketing every pose change made for
				// this item.
				poseStack.m_85836_();
				// When the model's transforms define this display context, three ItemTransform
				// vectors are applied in order. The first goes through m_252880_, the second as a
				// Quaternionf.rotationXYZ, and the third through m_85841_.
				if(itemModel.getTransforms().m_269504_(displayContext)) {
					ItemTransform transform = itemModel.getTransforms().m_269404_(displayContext);
					poseStack.m_252880_(transform.f_111756_.x(), transform.f_111756_.y(), transform.f_111756_.z());
					poseStack.m_252781_(new Quaternionf().rotationXYZ(transform.f_111755_.x(), transform.f_111755_.y(), transform.f_111755_.z()));
					poseStack.m_85841_(transform.f_111757_.x(), transform.f_111757_.y(), transform.f_111757_.z());
				}
				// A fixed 180-degree rotation about Axis.f_252403_ and a shift of (0.05, -1, 0)
				// follow in every context.
				poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
				poseStack.m_85837_(0.05D, -1.0D, 0.0D);
				// For guns in contexts where m_269069_ is true, the model shifts by (0.27,
				// 0.003125, 0.5) times aimingProgress. At progress 0.5 that shift is (0.135,
				// 0.0015625, 0.25).
				if(item instanceof GunItem && displayContext.m_269069_()) {
					poseStack.m_85837_(0.27D * stack.m_41784_().m_128457_("aimingProgress"), 0.003125D * stack.m_41784_().m_128457_("aimingProgress"), 0.5D * stack.m_41784_().m_128457_("aimingProgress"));
				}

				// Hands are drawn only with a non-null f_91073_ and when m_269069_ is true. An
				// AnimatableItemModel first gets setupAnim with f_19797_ plus m_91296_, or plus 0
				// when m_91104_ is true.
				if(this.f_265848_.f_91073_ != null && displayContext.m_269069_()) {
					if(itemModel instanceof AnimatableItemModel<?> animatableItemModel)
						animatableItemModel.setupAnim(stack.m_41720_(), player.f_19797_ + (this.f_265848_.m_91104_() ? 0 : this.f_265848_.m_91296_()));
					itemModel.renderHands(poseStack, bufferSource.m_6299_(RenderType.m_110458_(player.m_108560_())), combinedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
				}
				// The item model itself is drawn for every stack that reaches here. It uses
				// getTextureLocation's texture, overlay f_118083_ and all four colour factors at
				// 1.0.
				itemModel.m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110458_(itemModel.getTextureLocation(stack.m_41720_()))), combinedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
				poseStack.m_85849_();
			}
			ci.cancel();
		}
	}

	@Inject(method = "renderStatic(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;Lnet/minecraft/world/level/Level;III)V",
		at = @At("HEAD"),
		cancellable = true
	)
	private void renderStatic(LivingEntity entity, ItemStack stack,ItemDisplayContext displayContext, boolean isLeftHand, PoseStack poseStack, MultiBufferSource bufferSource, Level level, int combinedLight, int combinedOverlay,int seed, CallbackInfo ci) {
		// When m_41619_ is false and the stack matches LASER_STAFF, the model is resolved and
		// drawn with light fixed at 255 instead of combinedLight, and vanilla renderStatic is
		// skipped.
		if(!stack.m_41619_()) {
			if(stack.m_150930_(ItemInit.LASER_STAFF.get())) {
				BakedModel bakedModel = this.m_174264_(stack, level, entity, seed);
				this.m_115143_(stack, displayContext, isLeftHand, poseStack, bufferSource, 255, combinedOverlay, bakedModel);
				ci.cancel();
			}
		}
	}

	/**
	 * Hooks the first LOAD of the BakedModel argument in render, so the substituted model is used
	 * from there on. Other stacks and contexts keep the incoming model.
	 */
	@ModifyVariable(method = "render",
		at = @At(value = "LOAD", ordinal = 0),
		ordinal = 0, argsOnly = true
	)
	public BakedModel render(BakedModel bakedModel, ItemStack stack,ItemDisplayContext displayContext) {
		if(stack.m_150930_(ItemInit.LASER_STAFF.get())) {
			if(displayContext == ItemDisplayContext.GUI || displayContext == ItemDisplayContext.GROUND || displayContext == ItemDisplayContext.FIXED)
				bakedModel = this.m_115103_().m_109393_().m_119422_(new ModelResourceLocation(new ResourceLocation("cybetro", "laser_staff_inventory"), "inventory"));
		}
		return bakedModel;
	}
}
