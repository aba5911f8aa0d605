/*
 * Mixin that gives each Player instance its own list of CybetroAnimation, initially empty, and
 * exposes it through CybetroAnimatable.getAnimations. The list itself is returned, so callers
 * change the player's animations directly.
 */
package cybetro.lib.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.animation.CybetroAnimation;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity implements CybetroAnimatable {
	@Unique
	private final List<CybetroAnimation> animations = new ArrayList<>();

	protected PlayerMixin(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}
	
	@Override
	public List<CybetroAnimation> getAnimations() {
		return this.animations;
	}
}
