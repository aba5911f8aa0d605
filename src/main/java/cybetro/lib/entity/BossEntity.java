/*
 * Turns the attack-entity base into a boss with a synced phase number, starting at 1, and a synced
 * spawned flag; both are saved to and read back from the tag. On each m_8107_ pass where m_21525_
 * is false and m_6084_ holds, it calls updatePhase. It then runs the subclass's spawn process, or
 * marks itself spawned at once if hasSpawnProcess is false. m_6469_ refuses damage until the boss
 * is spawned and while updatePhase is set, except for sources tagged f_268738_. Other damage is
 * scaled down by a post-hit cooldown and capped by getDamageMap.
 */
package cybetro.lib.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BossEntity extends AbstractAttackEntity {

    public static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135028_);

    public static final EntityDataAccessor<Boolean> SPAWNED = SynchedEntityData.m_135353_(BossEntity.class, EntityDataSerializers.f_135035_);

    /**
     * phaseTick, updatePhase and spawnTick are driven by subclasses and are not written to the
     * tag, so after loading they restart at their defaults.
     */
    public int phaseTick = 0;

    /**
     * While this is true, m_6469_ returns false for every source not tagged f_268738_.
     */
    public boolean updatePhase = false;

    public int spawnTick = 0;

    /**
     * Ticks left in the post-hit damage reduction; m_8119_ counts it down and each landed hit
     * resets it to getDamageTime.
     */
    private int reducedDamageTicks;

    public BossEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(PHASE, 1);
        this.f_19804_.m_135372_(SPAWNED, false);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Phase", getPhase());
        tag.m_128379_("Spawned", isSpawned());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Phase")) setPhase(tag.m_128451_("Phase"));
        if (tag.m_128441_("Spawned")) setSpawned(tag.m_128471_("Spawned"));
    }

    @Override
    public boolean m_147207_(MobEffectInstance mobEffectInstance, @Nullable Entity entity) {
        // An effect is accepted only when its m_19486_ check passes and the parent also accepts
        // it.
        return mobEffectInstance.m_19544_().m_19486_() && super.m_147207_(mobEffectInstance, entity);
    }

    @Override
    public void m_147215_(MobEffectInstance mobEffectInstance, @Nullable Entity entity) {
        // Uses the same filter as m_147207_: effects failing m_19486_ are dropped without reaching
        // super.
        if (mobEffectInstance.m_19544_().m_19486_()) {
            super.m_147215_(mobEffectInstance, entity);
        }
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        // NO-OP
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        // Returns groupData unchanged and never calls super, so the parent's version of this step
        // does not run.
        return groupData;
    }

    @Override
    public boolean m_6785_(double dist) {
        return false;
    }

    @Override
    public void m_147240_(double scale, double x, double y) {
        // NO-OP
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Counts down by one per tick and stops at 0.
        if (this.reducedDamageTicks > 0) this.reducedDamageTicks--;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (!this.m_21525_() && this.m_6084_()) {
            updatePhase();
            // A boss with a spawn process stays unspawned until spawn sets the flag, and until
            // then m_6469_ refuses most damage.
            if (hasSpawnProcess()) {
                spawn();
            } else if (!isSpawned()) {
                setSpawned(true);
            }
        }
    }

    @Override
    protected boolean m_7341_(Entity entity) {
        return false;
    }

    public abstract void updatePhase();

    public abstract void spawn();

    public abstract boolean hasSpawnProcess();

    public int getPhase() {
        return this.f_19804_.m_135370_(PHASE);
    }

    public void setPhase(int phase) {
        this.f_19804_.m_135381_(PHASE, phase);
    }

    public boolean isSpawned() {
        return this.f_19804_.m_135370_(SPAWNED);
    }

    public void setSpawned(boolean spawned) {
        this.f_19804_.m_135381_(SPAWNED, spawned);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Sources carrying f_268738_ skip every check below, including the spawn gate, the
        // cooldown scaling and the cap.
        if (source.m_269533_(DamageTypeTags.f_268738_)) {
            return super.m_6469_(source, amount);
        } else if (isSpawned() && !updatePhase) {
            // Damage is multiplied by the share of the cooldown already elapsed. For example, with
            // getDamageTime 20 and 15 ticks left, 10 damage becomes 10 × (1 − 15/20) = 2.5.
            if (getDamageTime() > 0 && this.reducedDamageTicks > 0) {
                amount *= 1.0F - (float) this.reducedDamageTicks / (float) getDamageTime();
            }

            // Caps the scaled amount at getDamageMap; the default of Float.MAX_VALUE leaves it
            // effectively uncapped.
            boolean hurt = super.m_6469_(source, Math.min(amount, getDamageMap()));
            // The full cooldown restarts only when the parent reports the hit landed, so refused
            // hits do not extend it.
            if (getDamageTime() > 0 && hurt) {
                this.reducedDamageTicks = getDamageTime();
            }
            return hurt;
        } else {
            return false;
        }
    }

    public int getDamageTime() { // 0 = disabled
        return 0;
    }

    /**
     * The largest amount a single hit may pass to the parent in m_6469_.
     */
    public float getDamageMap() {
        return Float.MAX_VALUE;
    }
}
