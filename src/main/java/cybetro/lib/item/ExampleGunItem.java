/*
 * Concrete gun that supplies GunItem's animations, eject timing and client model, and adds one
 * tooltip line. Its animations are built per instance with this item as owner; SHOOT and EJECT
 * feed the base class's reset logic, while IDLE is started or stopped on each m_6883_ call
 * depending on player.m_6117_(). Skill state is not kept: the setters discard their arguments and
 * the getters return false or 0.
 */
package cybetro.lib.item;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.client.animation.ExampleGunItemAnimation;
import cybetro.lib.client.model.ExampleGunItemModel;
import cybetro.lib.client.model.ItemModel;

public class ExampleGunItem extends GunItem {
    public final CybetroAnimation IDLE = new CybetroAnimation(this,
            new ResourceLocation("cybetro", "example_gun_idle"),
            ExampleGunItemAnimation.IDLE);
    public final CybetroAnimation SHOOT = new CybetroAnimation(this,
            new ResourceLocation("cybetro", "example_gun_shoot"),
            ExampleGunItemAnimation.SHOOT);
    public final CybetroAnimation EJECT = new CybetroAnimation(this,
            new ResourceLocation("cybetro", "example_gun_eject"),
            ExampleGunItemAnimation.EJECT);
    public final CybetroAnimation CHECK = new CybetroAnimation(this,
            new ResourceLocation("cybetro", "example_gun_check"),
            ExampleGunItemAnimation.CHECK);

    public ExampleGunItem(Properties properties, float bulletDamage, float aimSpeed, int magSize) {
        super(properties, bulletDamage, aimSpeed, magSize);
    }

    public CybetroAnimation getShootAnimation() {
        return SHOOT;
    }

    public CybetroAnimation getEjectAnimation() {
        return EJECT;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(stack, level, list, flag);
        list.add(Component.m_237115_("item.cybetro.example_gun.tooltip.0"));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int time, boolean selected) {
        // GunItem's ammo seeding, reset and eject counting run first; only then is the idle
        // animation decided.
        super.m_6883_(stack, level, entity, time, selected);
        if (entity instanceof Player player) {
            if (!player.m_6117_()) {
                playAnimationIfStopped(player, IDLE);
            } else {
                stopAnimation(player, IDLE);
            }
        }
    }


    /**
     * Length of an ejection, counted in m_6883_ calls. GunItem also reads it in its field
     * initializer to build the EjectSkill, before this class's fields exist, so the value must not
     * depend on instance state.
     */
    public int getEjectDuration() {
        return 65;
    }

    /**
     * The reload happens when ejectTick reaches 51, so 14 more calls pass before the ejection ends
     * at 65.
     */
    public int getEjectTick() {
        return 51;
    }

    @OnlyIn(Dist.CLIENT)
    public ItemModel<ExampleGunItem> getModel() {
        // Builds a new model on every call from the layer registered under LAYER_LOCATION; marked
        // client-only.
        return new ExampleGunItemModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ExampleGunItemModel.LAYER_LOCATION));
    }

    @Override
    public boolean isSkilling() {
        return false;
    }

    @Override
    public void setSkilling(boolean skilling) {
    }

    @Override
    public int getSkillTick() {
        return 0;
    }

    @Override
    public void setSkillTick(int skillTick) {
    }

    @Override
    public int getSkillType() {
        return 0;
    }

    @Override
    public void setSkillType(int skillType) {
    }
}
