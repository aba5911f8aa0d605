/*
 * Gives a Monster an attack state made of three synced data entries: an attacking flag, an attack
 * type id and an attack tick. Every read and write goes through f_19804_ rather than plain fields.
 * Only the attack type goes into the saved tag, so the flag and tick restart from their defaults
 * after loading. On each m_8107_ pass where the level's f_46443_ flag is clear, the state is reset
 * if m_5448_ is null or fails m_6084_, and then the subclass's attack manager is ticked. Choosing
 * the next attack type is left to subclasses through selectAttackType.
 */
package cybetro.lib.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.animation.CybetroAnimation;

public abstract class AbstractAttackEntity extends Monster implements IAttackEntity, CybetroAnimatable {
    public static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(AbstractAttackEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> ATTACK_TYPE = SynchedEntityData.m_135353_(AbstractAttackEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> ATTACK_TICK = SynchedEntityData.m_135353_(AbstractAttackEntity.class, EntityDataSerializers.f_135028_);
    /**
     * getAnimations hands out this same list instance, so anything a caller adds to it lands here.
     */
    private final List<CybetroAnimation> animations = new ArrayList<>();

    protected AbstractAttackEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The defaults are not attacking, type 0 and tick 0; BossEntity calls this through super
        // before defining its own entries.
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(ATTACK_TYPE, 0);
        this.f_19804_.m_135372_(ATTACK_TICK, 0);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("AttackType", getAttackType());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The key check keeps the synced default of 0 when a tag has no AttackType entry.
        if (tag.m_128441_("AttackType")) setAttackType(tag.m_128451_("AttackType"));
    }

    @Override
    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    @Override
    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    @Override
    public int getAttackTick() {
        return this.f_19804_.m_135370_(ATTACK_TICK);
    }

    @Override
    public void setAttackTick(int attackTick) {
        this.f_19804_.m_135381_(ATTACK_TICK, attackTick);
    }

    @Override
    public int getAttackType() {
        return this.f_19804_.m_135370_(ATTACK_TYPE);
    }

    @Override
    public void setAttackType(int attackType) {
        this.f_19804_.m_135381_(ATTACK_TYPE, attackType);
    }

    @Override
    public abstract void selectAttackType();

    @Override
    public List<CybetroAnimation> getAnimations() {
        return this.animations;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (!this.m_9236_().f_46443_) {
            // This drops an attack in progress once the target is missing or fails m_6084_, so the
            // state is already cleared when the manager ticks below in the same pass.
            if (m_5448_() == null || !m_5448_().m_6084_()) {
                this.setAttacking(false);
                this.setAttackTick(0);
            }

            // The manager only ticks while m_21525_ is false and the entity passes m_6084_.
            if (!this.m_21525_() && this.m_6084_()) {
                getAttackManager().tick();
            }
        }
    }
}
