/*
 * Client-side mixin on LivingEntityRenderer.getOverlayCoords. For BossEntity instances it replaces
 * the result with one built from u and from whether f_20916_ is above zero.
 */
package cybetro.lib.mixin;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import cybetro.lib.entity.BossEntity;

@OnlyIn(Dist.CLIENT)
@Mixin(LivingEntityRenderer.class)
public class LivingEntityRendererMixin {
	@Inject(method = "getOverlayCoords",
		at = @At("RETURN"),
		cancellable = true
	)
	private static void getOverlayCoords(LivingEntity entity, float u, CallbackInfoReturnable<Integer> cir) {
		// Because the hook runs at RETURN, other entities keep the value the original method
		// computed.
		if(entity instanceof BossEntity)
			cir.setReturnValue(OverlayTexture.m_118093_(OverlayTexture.m_118088_(u), OverlayTexture.m_118096_(entity.f_20916_ > 0)));	
	}
}
