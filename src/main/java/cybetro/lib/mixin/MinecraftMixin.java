/*
 * Client-side mixin at the head of Minecraft.handleKeybinds that takes over input while f_91074_'s
 * m_21205_ stack holds a GunItem. A press on f_92096_ cancels normal keybind handling. If
 * shouldShootBullet allows it, the shoot animation plays, MiscUtil.gunPacket(0) is called, and
 * every LocalPlayer found gets a shake and the GUN_SHOOT sound. The EJECT key plays the eject
 * animation and calls gunPacket(1).
 */
package cybetro.lib.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.init.SoundEventInit;
import cybetro.lib.item.GunItem;
import cybetro.lib.util.MiscUtil;

@OnlyIn(Dist.CLIENT)
@Mixin(Minecraft.class)
public class MinecraftMixin {
	@Shadow
	@Nullable
	public LocalPlayer f_91074_;
	@Shadow
	@Final
	public Options f_91066_;
	@Shadow
	@Nullable
	public ClientLevel f_91073_;

	@Inject(method = "handleKeybinds",
		at = @At("HEAD"),
		cancellable = true
	)
	private void interceptMousePress(CallbackInfo ci) {
		if(this.f_91074_ != null)
			if(this.f_91074_.m_21205_().m_41720_() instanceof GunItem gunItem) {
				if(this.f_91066_.f_92096_.m_90859_()) {
					// cancel comes before the shoot check, so the press is consumed even when no
					// bullet is fired. The eject check below still runs in the same call.
					ci.cancel();
					if(gunItem.shouldShootBullet(this.f_91074_.m_21205_())) {
						gunItem.playAnimation(this.f_91074_, gunItem.getShootAnimation());
						MiscUtil.gunPacket(0);
						if(this.f_91073_ != null)
							for(LocalPlayer player : this.f_91073_.m_45976_(LocalPlayer.class, new AABB(this.f_91074_.m_20185_(), this.f_91074_.m_20186_(), this.f_91074_.m_20189_(), this.f_91074_.m_20185_(), this.f_91074_.m_20186_(), this.f_91074_.m_20189_()).m_82400_(32.0D))) {
								CybetroClientHandler.startShake(0.5F, 2, player);
								player.m_216990_(SoundEventInit.GUN_SHOOT.get());
							}
					}
				}
				// Eject needs an EJECT press, a bullet count below getMagSize, and
				// m_128471_("ejecting") false. With mag size 6 and 6 bullets, nothing happens.
				if(KeyBindingInit.EJECT.m_90859_() && gunItem.getBulletCount(this.f_91074_.m_21205_()) < gunItem.getMagSize() && !this.f_91074_.m_21205_().m_41784_().m_128471_("ejecting")) {
					gunItem.playAnimation(this.f_91074_, gunItem.getEjectAnimation());
					MiscUtil.gunPacket(1);
				}
			}
	}
}
