/*
 * A sample boss built from the library's pieces: six animations, an attack manager over fist, kick
 * and spell attacks, and a pink progress boss bar. Players are handed to the boss bar in m_6457_
 * and m_6452_. selectAttackType rolls the next attack. When the synced ATTACKING flag turns true,
 * m_7350_ stops the attack animations and starts the one matching the current type. The boss
 * freezes through a 20-tick spawn process, then runs a 50-tick transition to phase 2 once health
 * falls to half. Damage carrying any of three tags is refused, and the base's cooldown and cap are
 * set to 20 ticks and 20 damage.
 */
package cybetro.lib.entity;

import java.util.List;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.client.animation.ExampleMobEntityAnimation;
import cybetro.lib.entity.attack.AttackManager;
import cybetro.lib.entity.attack.example_mob.FistAttack;
import cybetro.lib.entity.attack.example_mob.KickAttack;
import cybetro.lib.entity.attack.example_mob.SpellAttack;
import cybetro.lib.entity.goal.EmptyMeleeAttackGoal;
import cybetro.lib.entity.goal.LookAtTargetGoal;
import cybetro.lib.util.MiscUtil;

public class ExampleMobEntity extends BossEntity {
    /**
     * m_8119_ keeps IDLE running, updatePhase starts PHASE, and m_7350_ starts ATTACK, KICK or
     * SPELL.
     */
    public final CybetroAnimation IDLE = new CybetroAnimation(this, new ResourceLocation("cybetro", "example_mob_idle"), ExampleMobEntityAnimation.IDLE);
    public final CybetroAnimation ATTACK = new CybetroAnimation(this, new ResourceLocation("cybetro", "example_mob_attack"), ExampleMobEntityAnimation.ATTACK);
    public final CybetroAnimation KICK = new CybetroAnimation(this, new ResourceLocation("cybetro", "example_mob_kick"), ExampleMobEntityAnimation.KICK);
    public final CybetroAnimation SPELL = new CybetroAnimation(this, new ResourceLocation("cybetro", "example_mob_spell"), ExampleMobEntityAnimation.SPELL);
    public final CybetroAnimation PHASE = new CybetroAnimation(this, new ResourceLocation("cybetro", "example_mob_phase"), ExampleMobEntityAnimation.PHASE);
    public final CybetroAnimation SPAWN = new CybetroAnimation(this, new ResourceLocation("cybetro", "example_mob_spawn"), ExampleMobEntityAnimation.SPAWN);

    /**
     * getAttackManager returns this manager, and the base ticks it on each qualifying m_8107_
     * pass.
     */
    public final AttackManager<ExampleMobEntity> attackManager = new AttackManager<>(this, List.of(
            new FistAttack(),
            new KickAttack(),
            new SpellAttack()
    ));
    /**
     * The bar's progress is refreshed on each m_8107_ pass from m_21223_ divided by m_21233_.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.PROGRESS);

    public ExampleMobEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 150.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22284_, 5.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 1024.0D);
    }

    @Override
    public void updatePhase() {
        // The transition starts when m_21223_ is at or below half of m_21233_ outside phase 2. For
        // example, with m_21233_ at 150 it starts at 75. Because updatePhase stays set, it keeps
        // running every tick even after setPhase(2).
        if ((this.m_21223_() <= this.m_21233_() / 2.0F || this.updatePhase) && (this.getPhase() != 2 || this.updatePhase)) {
            // These steps run on the first transition tick only: start the PHASE animation and
            // reset the counter.
            if (!this.updatePhase) {
                playAnimation(this, PHASE);
                this.phaseTick = 0;
                this.updatePhase = true;
            }

            // Every transition tick calls m_26573_ on m_21573_, sets m_20334_ to zero and clears
            // the attack state. Where f_46443_ is clear, f_19802_ is also held at 20.
            this.m_21573_().m_26573_();
            this.m_20334_(0, 0, 0);
            this.setAttacking(false);
            this.setAttackTick(0);
            this.phaseTick++;
            if (!this.m_9236_().f_46443_) this.f_19802_ = 20;
            if (this.phaseTick == 1) this.m_216990_(SoundEvents.f_12557_);
            // On tick 24 the boss plays a sound, switches to phase 2 and calls MiscUtil.startShake
            // at its position.
            if (this.phaseTick == 24) {
                this.m_216990_(SoundEvents.f_12513_);
                setPhase(2);
                MiscUtil.startShake(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 32.0, 6.0F, 20);
            }
            // Ending at tick 50 lets BossEntity accept damage again. The phase check then stops
            // the transition from starting over.
            if (this.phaseTick >= 50) {
                this.updatePhase = false;
            }
        }
    }

    @Override
    public void spawn() {
        if (!isSpawned()) {
            this.m_21573_().m_26573_();
            this.m_20334_(0, 0, 0);
            this.setAttacking(false);
            this.setAttackTick(0);
            this.spawnTick++;
            if (!this.m_9236_().f_46443_) this.f_19802_ = 20;
            // spawnTick rises once per tick, so the freeze lasts 20 ticks. SPAWNED is saved to the
            // tag, so a boss loaded as already spawned skips this.
            if (spawnTick >= 20) {
                setSpawned(true);
            }
        }
    }

    @Override
    public boolean hasSpawnProcess() {
        // Returning true makes BossEntity call spawn instead of marking the boss spawned at once.
        return true;
    }

    @Override
    public void selectAttackType() {
        // One m_188500_ roll picks the attack: 0.44 or less is fist, 0.88 or less is kick, and
        // anything else is spell, so about 44%, 44% and 12% if the roll is uniform in [0, 1).
        double random = this.m_217043_().m_188500_();

        if (random <= 0.44) this.setAttackType(FistAttack.ID);
        else if (random <= 0.88) this.setAttackType(KickAttack.ID);
        else this.setAttackType(SpellAttack.ID);
    }

    @Override
    public AttackManager<? extends IAttackEntity> getAttackManager() {
        return this.attackManager;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new EmptyMeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(2, new LookAtTargetGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Mob.class, 8.0F));

        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Sources with any of these three tags are refused before BossEntity's spawn, phase,
        // cooldown and cap logic runs.
        if (source.m_269533_(DamageTypeTags.f_268549_) || source.m_269533_(DamageTypeTags.f_268745_) || source.m_269533_(DamageTypeTags.f_268415_)) {
            return false;
        } else {
            return super.m_6469_(source, amount);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // IDLE is restarted on any tick where it is not playing.
        playAnimationIfStopped(this, IDLE);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        // Only the flag turning on is handled; turning it off leaves the current animation alone.
        // An attack type other than the three ids starts nothing.
        if (data.equals(ATTACKING)) {
            if (isAttacking()) {
                stopAllAnimStates();
                switch (getAttackType()) {
                    case FistAttack.ID -> playAnimation(this, ATTACK);
                    case KickAttack.ID -> playAnimation(this, KICK);
                    case SpellAttack.ID -> playAnimation(this, SPELL);
                }
            }
        }

        // super runs afterwards for every key, not only ATTACKING.
        super.m_7350_(data);
    }

    private void stopAllAnimStates() {
        stopAnimation(this, ATTACK);
        stopAnimation(this, KICK);
        stopAnimation(this, SPELL);
    }

    @Override
    public void m_6457_(ServerPlayer serverPlayer) {
        super.m_6457_(serverPlayer);
        this.bossEvent.m_6543_(serverPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer serverPlayer) {
        super.m_6452_(serverPlayer);
        this.bossEvent.m_6539_(serverPlayer);
    }

    @Override
    public int getDamageTime() {
        // Sets a 20-tick cooldown. For example, a hit landing when 15 of those ticks remain is
        // scaled by 1 − 15/20 = 0.25.
        return 20;
    }

    @Override
    public float getDamageMap() {
        // No single hit passes more than 20 after scaling; for example, 60 damage at full weight
        // is cut to 20.
        return 20.0F;
    }
}
