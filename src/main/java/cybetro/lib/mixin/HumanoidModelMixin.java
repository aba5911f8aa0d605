/*
 * Client-side mixin that runs after HumanoidModel.setupAnim. It overrides rotations of f_102811_
 * and f_102812_ whenever the item of the stack from m_21205_ is a GunItem. Which pose is used
 * depends on m_6117_. One pose ties the two parts to f_102808_'s current values, and the other
 * sets fixed angles.
 */
package cybetro.lib.mixin;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.item.GunItem;

@OnlyIn(Dist.CLIENT)
@Mixin(HumanoidModel.class)
public class HumanoidModelMixin {
	@Shadow
	@Final
	public ModelPart f_102811_;
	@Shadow
	@Final
	public ModelPart f_102812_;
	@Shadow
	@Final
	public ModelPart f_102808_;

	@Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V",
		at = @At("RETURN")
	)
	public void setupAnim(LivingEntity livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
		if(livingEntity.m_21205_().m_41720_() instanceof GunItem) {
			// When m_6117_ is true, both parts follow f_102808_ with offsets. f_102811_'s
			// f_104204_ sits 0.1 below f_102808_'s, and f_102812_'s sits 0.5 above it. Both
			// f_104203_ values are f_102808_'s minus 1.5707964, which is pi/2.
			if(livingEntity.m_6117_()) {
				f_102811_.f_104204_ = -0.1F + f_102808_.f_104204_;
				f_102812_.f_104204_ = 0.1F + f_102808_.f_104204_ + 0.4F;
				f_102811_.f_104203_ = -1.5707964F + f_102808_.f_104203_;
				f_102812_.f_104203_ = -1.5707964F + f_102808_.f_104203_;
			} else {
				// Otherwise fixed angles are given in degrees and converted with Math.toRadians,
				// e.g. -30 becomes about -0.5236 radians.
				f_102811_.f_104203_ = (float) Math.toRadians(-30.0D);
				f_102811_.f_104204_ = (float) Math.toRadians(-33.0D);
				f_102811_.f_104205_ = (float) Math.toRadians(-24.0D);
				f_102812_.f_104203_ = (float) Math.toRadians(-60.0D);
				f_102812_.f_104204_ = (float) Math.toRadians(15.0D);
				f_102812_.f_104205_ = (float) Math.toRadians(-12.0D);
			}
		}
	}
}
