/*
 * Client-side mixin that runs after Camera.setup returns. It packs the values of m_90589_ and
 * m_90590_ into a Vec3 with z 0 and passes it to CybetroClientHandler.cameraAnglesCompute. It
 * writes the result back through m_90572_ only when the handler's shake entity is a LocalPlayer
 * for which the setup entity's m_7306_ is true.
 */
package cybetro.lib.mixin;

import net.minecraft.client.Camera;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.client.handler.CybetroClientHandler;

@OnlyIn(Dist.CLIENT)
@Mixin(Camera.class)
public abstract class CameraMixin {
	@Shadow
	protected abstract void m_90572_(float yRot, float xRot);

	@Shadow
	public abstract float m_90590_();

	@Shadow
	public abstract float m_90589_();

	@Inject(method = "setup",
		at = @At("RETURN")
	)
	private void setup(BlockGetter blockGetter, Entity entity, boolean thirdPersonReverse, boolean detached, float partialTick, CallbackInfo ci) {
		// m_90589_ goes into x and m_90590_ into y. The write-back passes y first and x second,
		// matching m_90572_'s parameter order (yRot, xRot).
		Vec3 angle = CybetroClientHandler.cameraAnglesCompute(new Vec3(this.m_90589_(), this.m_90590_(), 0.0D));
		Entity shakeEntity = CybetroClientHandler.getShakeEntity();
		// instanceof also rejects a null shake entity; in that case, or on no match, the computed
		// vector is discarded.
		if(shakeEntity instanceof LocalPlayer && entity.m_7306_(shakeEntity))
			this.m_90572_((float) angle.m_7098_(), (float) angle.m_7096_());
	}
}
