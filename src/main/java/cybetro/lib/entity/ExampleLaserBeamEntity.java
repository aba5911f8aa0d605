/*
 * A ray attack that follows its caster. Each tick it moves to a point offset from the caster's
 * position and emits an orb-lightning particle near itself. It also plays a sound every third
 * tick. It marks itself dead when there is no caster, or when a player caster's m_21211_ stack is
 * empty or not the laser staff item. From then on it deals no damage and is discarded after ten
 * more ticks. Damage is fixed at 3.5, and scorch particles appear at the end point over non-air
 * blocks.
 */
package cybetro.lib.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.init.ParticleInit;

public class ExampleLaserBeamEntity extends RayAttack {
    /**
     * Counts ticks since isDead was set; the beam is discarded when this reaches 10.
     */
    public int deathTime = 0;

    /**
     * Nothing in this class clears the flag once it is set, so a dying beam cannot recover.
     */
    public boolean isDead = false;

    public ExampleLaserBeamEntity(EntityType<? extends RayAttack> entityType, Level level) {
        super(entityType, level);
    }

    public ExampleLaserBeamEntity(Level level, LivingEntity owner, double targetX, double targetY, double targetZ, float yaw, float pitch) {
        super(EntityInit.EXAMPLE_LASER_BEAM.get(), level, owner, targetX, targetY, targetZ, yaw, pitch);
        // The beam starts half a block below the target point; updatePosition moves it to the
        // caster's offset point on its first tick.
        this.m_6034_(targetX, targetY - 0.5, targetZ);
    }

    @Override
    public float getAttackDamage() {
        return 3.5F;
    }

    @Override
    public void addEndParticles(Vec3 endPos) {
        super.addEndParticles(endPos);
        RandomSource randomSource = this.f_19796_;
        // Scorch appears only when the block state below endPos fails m_60795_, and only when
        // f_19797_ % 3 == 2. It is placed at a random spot within half a block of endPos in x and
        // z.
        if (!this.m_9236_().m_8055_(BlockPos.m_274561_(endPos.m_7096_(), endPos.m_7098_(), endPos.m_7094_()).m_7495_()).m_60795_() && f_19797_ % 3 == 2) {
            this.m_9236_().m_6493_(ParticleInit.SCORCH.get(), true, endPos.f_82479_ + randomSource.m_188501_() - 0.5D, endPos.f_82480_, endPos.f_82481_ + randomSource.m_188501_() - 0.5D, 0, 0, 0);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        updatePosition();

        // ORB LIGHTNING
        Vec3 vec3 = this.m_20184_();
        double destX = this.m_20185_() + vec3.f_82479_;
        double destY = this.m_20186_() + vec3.f_82480_;
        double destZ = this.m_20189_() + vec3.f_82481_;
        int r = 122 + f_19796_.m_188503_(1);
        int g = 63 + f_19796_.m_188503_(1);
        int b = 205 + f_19796_.m_188503_(1);
        // The particle starts at a random offset of up to ±0.75 on each axis and heads to this
        // tick's position plus velocity.
        double x = f_19796_.m_188500_() * 1.5D - 0.75D;
        double y = f_19796_.m_188500_() * 1.5D - 0.75D;
        double z = f_19796_.m_188500_() * 1.5D - 0.75D;
        this.m_9236_().m_7106_(new OrbLightningParticle.OrbData(r, g, b), this.m_20185_() + x, this.m_20186_() + y, this.m_20189_() + z, destX, destY, destZ);
    }

    @Override
    public void updatePosition() {
        if (this.f_19797_ % 3 == 0) {
            this.m_5496_(SoundEvents.f_11737_, 1.0F, 1.2F);
        }
        // When no caster is present, the beam is marked dead straight away.
        getCaster().ifPresentOrElse(owner -> {
            Vec3 startPos = owner.m_20182_();
            this.m_146884_(this.getPositionForCaster(owner, startPos));
            if (owner instanceof Player player) {
                ItemStack useItem = player.m_21211_();
                if (useItem.m_41619_() || !useItem.m_150930_(ItemInit.LASER_STAFF.get())) {
                    isDead = true;
                }
            }
        }, () -> isDead = true);

        if (isDead) deathTime += 1;
        if (deathTime >= 10) m_146870_();
    }

    @Override
    public void doHurtTarget(LivingEntity target) {
        // During its last ten ticks a dying beam keeps updating but hurts nothing.
        if (!isDead) super.doHurtTarget(target);
    }

    @Override
    public Vec3 getPositionForCaster(Entity entity, Vec3 startPos) {
        // The offset point is the caster's position raised by m_20236_ of its m_20089_, minus 0.3.
        return startPos.m_82520_(0.0D, entity.m_20236_(entity.m_20089_()) - 0.3D, 0.0D);
    }

    @Override
    public float getRotationSpeed() {
        return 0.5F;
    }
}
