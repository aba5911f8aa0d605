/*
 * Base item that pairs an animation list with skill ticking. On each m_6883_ call where
 * level.f_46443_ is false, it clears the skill flag and tick when the holder fails m_6084_ or the
 * item is not selected. When a player holds it selected, the same call advances the skill manager.
 * Subclasses supply the skill state accessors and getSkillManager.
 */
package cybetro.lib.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.animation.CybetroAnimation;

public abstract class AbstractSkillItem extends Item implements ISkillItem, IAnimatedItem, CybetroAnimatable {
    /**
     * Starts empty and is returned as is by getAnimations, so every caller shares and can change
     * this one list.
     */
    private final List<CybetroAnimation> animations;

    public AbstractSkillItem(Properties properties) {
        super(properties);
        animations = new ArrayList<>();
    }

    @Override
    public List<CybetroAnimation> getAnimations() {
        return animations;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int time, boolean selected) {
        super.m_6883_(stack, level, entity, time, selected);
        if (!level.f_46443_) {
            if (!entity.m_6084_() || !selected) {
                setSkilling(false);
                setSkillTick(0);
            }
            if (entity instanceof Player player && selected) {
                getSkillManager().tick(player);
            }
        }
    }
}
