/*
 * Client-side mixin on ItemInHandRenderer that changes its behaviour while the stack in f_109300_
 * holds a GunItem. In that case the first stored float in tick is forced to 1 and f_109302_ and
 * f_109303_ are pinned to 1. itemUsed and applyItemArmAttackTransform are cancelled, and
 * renderArmWithItem's swingProgress becomes 0.
 */
package cybetro.lib.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.item.GunItem;

@OnlyIn(Dist.CLIENT)
@Mixin(ItemInHandRenderer.class)
public abstract class ItemInHandRendererMixin {
	@Shadow
	private ItemStack f_109300_;
	@Shadow
	private float f_109302_;
	@Shadow
	private float f_109303_;
	@Shadow
	@Final
	private Minecraft f_109299_;

	/**
	 * Targets the first float STORE in tick; returning 1.0 replaces the value tick computed there.
	 */
	@ModifyVariable(method = "tick()V",
		at = @At(value = "STORE", ordinal = 0), ordinal = 0
	)
	private float modifyMainHandHeight(float value) {
		if(this.f_109300_.m_41720_() instanceof GunItem)
			return 1.0F;
		return value;
	}

	@Inject(method = "tick",
		at = @At("HEAD")
	)
	private void tick(CallbackInfo ci) {
		// f_109300_ is refreshed from f_109299_.f_91074_.m_21205_() only when its current item is
		// already a GunItem. The check therefore always sees the stack from before this tick.
		if(this.f_109299_.f_91074_ != null)
			if(this.f_109300_.m_41720_() instanceof GunItem) {
				this.f_109302_ = 1.0F;
				this.f_109303_ = 1.0F;
				this.f_109300_ = this.f_109299_.f_91074_.m_21205_();
			}
	}

	@Inject(method = "itemUsed",
		at = @At("HEAD"),
		cancellable = true
	)
	private void itemUsed(CallbackInfo ci) {
		if(this.f_109300_.m_41720_() instanceof GunItem)
			ci.cancel();
	}

	@ModifyVariable(method = "renderArmWithItem",
		at = @At("HEAD"),
		argsOnly = true, index = 5
	)
	private float removeSwing(float swingProgress) {
		if(this.f_109300_.m_41720_() instanceof GunItem)
			return 0.0F;
		return swingProgress;
	}

	@Inject(method = "applyItemArmAttackTransform",
		at = @At("HEAD"),
		cancellable = true
	)
	private void applyItemArmAttackTransform(PoseStack poseStack, HumanoidArm arm, float swingProgress, CallbackInfo ci) {
		if(this.f_109300_.m_41720_() instanceof GunItem)
			ci.cancel();
	}
}
