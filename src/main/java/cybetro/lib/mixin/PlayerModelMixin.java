/*
 * Client-side mixin making PlayerModel an AnimatedModel. The constructor hook keeps the root
 * ModelPart it was built with. Each setupAnim first calls m_233569_ on every part in root's
 * m_171331_ stream, and getAnyDescendantWithName searches parts under that stored root.
 */
package cybetro.lib.mixin;

import java.util.Optional;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.client.model.AnimatedModel;

@OnlyIn(Dist.CLIENT)
@Mixin(PlayerModel.class)
public class PlayerModelMixin<T extends Player & CybetroAnimatable> implements AnimatedModel {
	@Unique
	public ModelPart root;

	@Inject(method = "<init>",
		at = @At("RETURN")
	)
	private void root(ModelPart root, boolean slim, CallbackInfo ci) {
		this.root = root;
	}
	
	@Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V",
		at = @At("HEAD")
	)
	private void resetPose(LivingEntity livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
		// Runs at HEAD, so this happens before the vanilla setupAnim body in the same call.
		this.root().m_171331_().forEach(ModelPart::m_233569_);
	}

	@Override
	public ModelPart root() {
		return this.root;
	}

	@Override
	public Optional<ModelPart> getAnyDescendantWithName(String name) {
		// The name root returns the stored root itself. Any other name returns the first part
		// whose m_233562_(name) is true, mapped through m_171324_(name), or an empty Optional if
		// none matches.
		return name.equals("root") ? Optional.of(this.root)
				: this.root.m_171331_().filter(modelPart -> modelPart.m_233562_(name)).findFirst()
						.map(modelPart -> modelPart.m_171324_(name));
	}
}
