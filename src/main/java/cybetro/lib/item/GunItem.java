/*
 * Base gun item that keeps its ammo and reload state in the stack's tag under bulletCount,
 * aimingProgress, ejecting and ejectTick. Construction bounds damage, aim speed and magazine size
 * and turns them into main-hand attribute modifiers. Each m_6883_ call seeds ammo on an empty
 * stack. It resets aim and ejection when the stack is not the holder's m_21205_ stack. While
 * ejecting, it counts ejectTick up, reloads from inventory bullets at getEjectTick and ends at
 * getEjectDuration. shootBullet spends one round, and shouldShootBullet is the count check before
 * it.
 */
package cybetro.lib.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.entity.BulletEntity;
import cybetro.lib.init.AttributeInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.skill.SkillManager;
import cybetro.lib.item.skill.gun.EjectSkill;

public abstract class GunItem extends AbstractSkillItem {
    /**
     * Static ids, so every gun's modifier for a given attribute carries the same UUID.
     */
    protected static final UUID BASE_BULLET_DAMAGE_UUID = UUID.fromString("68953A94-9643-4C7D-B719-07D4836F1ADE");
    protected static final UUID BASE_AIM_SPEED_UUID = UUID.fromString("8E0AE044-DCFA-4988-9050-3F4DEDF69E9E");
    protected static final UUID BASE_MAG_SIZE_UUID = UUID.fromString("B7258774-2672-4047-92C9-D8D485945F12");
    private final float bulletDamage;
    private final float aimSpeed;
    private final int magSize;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    /**
     * This initializer calls getEjectDuration before the subclass constructor body runs, so
     * overrides must return a value that needs no subclass fields.
     */
    public final SkillManager<GunItem> skillManager = new SkillManager<>(this, List.of(
            new EjectSkill(getEjectDuration())
    ));

    public GunItem(Properties properties, float bulletDamage, float aimSpeed, int magSize) {
        super(properties);
        // Each input goes through Mth with a lower and upper bound: 0 to Float.MAX_VALUE for
        // damage, 0.01 to 10 for aim speed, and 1 to Integer.MAX_VALUE for magazine size.
        this.bulletDamage = Mth.m_14036_(bulletDamage, 0.0F, Float.MAX_VALUE);
        this.aimSpeed = Mth.m_14036_(aimSpeed, 0.01F, 10F);
        this.magSize = Mth.m_14045_(magSize, 1, Integer.MAX_VALUE);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(AttributeInit.BULLET_DAMAGE.get(), new AttributeModifier(BASE_BULLET_DAMAGE_UUID, "Weapon modifier", this.bulletDamage, AttributeModifier.Operation.ADDITION));
        // Damage and magazine size use ADDITION, while aim speed uses MULTIPLY_BASE, so an
        // aimSpeed of 0.5 adds half of the attribute's base value.
        builder.put(AttributeInit.AIM_SPEED.get(), new AttributeModifier(BASE_AIM_SPEED_UUID, "Weapon modifier", this.aimSpeed, AttributeModifier.Operation.MULTIPLY_BASE));
        builder.put(AttributeInit.MAG_SIZE.get(), new AttributeModifier(BASE_MAG_SIZE_UUID, "Weapon modifier", this.magSize, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    public float getBulletDamage() {
        return bulletDamage;
    }

    public float getAimSpeed() {
        return aimSpeed;
    }

    public int getMagSize() {
        return magSize;
    }

    public abstract CybetroAnimation getShootAnimation();
    public abstract CybetroAnimation getEjectAnimation();

    public boolean shouldShootBullet(ItemStack stack) {
        // Only a positive bulletCount allows a shot; a stack without a tag reads as 0 through
        // getBulletCount.
        return getBulletCount(stack) > 0;
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Reference comparison: when the stack is the very object returned by player.m_21206_(),
        // the method returns through m_19098_ without calling m_6672_; otherwise use starts on the
        // given hand.
        if (player.m_21206_() == stack) {
            return InteractionResultHolder.m_19098_(stack);
        } else {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
    }

    @Override
    public boolean m_6777_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player) {
        return false;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int time, boolean selected) {
        super.m_6883_(stack, level, entity, time, selected);

        // A stack with no tag, or one that m_128456_ reports on, is seeded with bulletCount 20.
        // Later calls then see a non-empty tag and leave the count alone.
        if (stack.m_41783_() == null || stack.m_41783_().m_128456_()) {
            stack.m_41784_().m_128405_("bulletCount", 20);
        }

        if (entity instanceof LivingEntity living) {
            // Identity check: any stack that is not the exact object in the holder's m_21205_ slot
            // loses its aim progress and any ejection in progress. Its shoot and eject animations
            // are also stopped.
            if (living.m_21205_() != stack) {
                stack.m_41784_().m_128350_("aimingProgress", 0.0F);
                stack.m_41784_().m_128379_("ejecting", false);
                stack.m_41784_().m_128405_("ejectTick", 0);
                stopAnimation(living, getEjectAnimation());
                stopAnimation(living, getShootAnimation());
            }
        }

        // With getEjectTick 51 and getEjectDuration 65, the counter climbs 1, 2 … 51 and reloads
        // there if the holder is a Player. At 65 it clears ejecting and resets to 0. The reload
        // test uses equality, so it fires once per ejection.
        if (stack.m_41784_().m_128471_("ejecting")) {
            stack.m_41784_().m_128405_("ejectTick", stack.m_41784_().m_128451_("ejectTick") + 1);
            if (stack.m_41784_().m_128451_("ejectTick") == getEjectTick() && entity instanceof Player player) {
                eject(player, stack);
            }
            if (stack.m_41784_().m_128451_("ejectTick") >= getEjectDuration()) {
                stack.m_41784_().m_128379_("ejecting", false);
                stack.m_41784_().m_128405_("ejectTick", 0);
            }
        }
    }

    public int getBulletCount(ItemStack stack) {
        if (stack.m_41783_() != null) {
            return stack.m_41783_().m_128451_("bulletCount");
        }
        return 0;
    }

    public void shootBullet(Player player, ItemStack stack) {
        // Does not check the count itself; shouldShootBullet is the guard. The bullet takes this
        // gun's damage through getBullet before it is added to the player's level.
        BulletEntity bullet = getBullet(player.m_9236_(), player);
        bullet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 8.0F, 0.0F);
        player.m_9236_().m_7967_(bullet);
        if (stack.m_41783_() != null) {
            stack.m_41783_().m_128405_("bulletCount", getBulletCount(stack) - 1);
        }
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        return 72000;
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        // The stat modifiers apply only in the main hand; every other slot falls back to the
        // superclass result.
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(equipmentSlot);
    }

    public BulletEntity getBullet(Level level, LivingEntity shooter) {
        return new BulletEntity(level, shooter, getBulletDamage(), 255, 255, 255);
    }

    public abstract int getEjectDuration();

    public abstract int getEjectTick();

    public void eject(Player player, ItemStack stack) {
        // Fills the magazine from ItemInit.BULLET stacks in inventory order. Example: magSize 30
        // with 12 loaded gives space 18. A slot of 10 loads all 10 (count 22, space 8) and
        // m_41774_ gets 10. A following slot of 64 loads 8, space reaches 0 and the loop returns.
        // A full magazine has space 0, so the first bullet slot loads 0 and returns.
        int currentAmmo = getBulletCount(stack);
        int space = Math.max(0, getMagSize() - currentAmmo);
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack slot = player.m_150109_().m_8020_(i);
            if (slot.m_41720_() == ItemInit.BULLET.get()) {
                int ammoToLoad = Math.min(space, slot.m_41613_());
                if (stack.m_41783_() != null) {
                    stack.m_41783_().m_128405_("bulletCount", currentAmmo + ammoToLoad);
                }
                currentAmmo += ammoToLoad;
                space -= ammoToLoad;
                slot.m_41774_(ammoToLoad);
                if (space <= 0) return;
            }
        }
    }

    public SkillManager<GunItem> getSkillManager() {
        return skillManager;
    }
}
