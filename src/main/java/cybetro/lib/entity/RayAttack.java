package cybetro.lib.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import cybetro.lib.client.particle.BlockLightningParticle;
import cybetro.lib.util.MathUtil;

/**
 * Ray cast from its caster each tick: it turns toward where the caster aims, ends at the first
 * solid block or at its range, and hurts every living entity it crosses. Yaw and pitch follow
 * MathUtil's convention (yaw = atan2(z, x), pitch positive upward).
 */
public class RayAttack extends Entity {
    /**
     * The caster's id is synched so the client can find the caster. Yaw and pitch are synched so
     * the client traces the same end as the server.
     */
    public static final EntityDataAccessor<Integer> CASTER = SynchedEntityData.m_135353_(RayAttack.class, EntityDataSerializers.f_135028_);

    public static final EntityDataAccessor<Float> YAW = SynchedEntityData.m_135353_(RayAttack.class, EntityDataSerializers.f_135029_);

    public static final EntityDataAccessor<Float> PITCH = SynchedEntityData.m_135353_(RayAttack.class, EntityDataSerializers.f_135029_);

    public static final double RANGE = 30.0D;

    /**
     * With a 30 block range, this step gives at most 300 block checks per tick.
     */
    private static final double STEP = 0.1D;

    private LivingEntity caster;

    private Vec3 rayEnd;

    public RayAttack(EntityType<? extends RayAttack> entityType, Level level) {
        super(entityType, level);
    }

    public RayAttack(EntityType<? extends RayAttack> entityType, Level level, LivingEntity caster, double x, double y, double z, float yaw, float pitch) {
        this(entityType, level);
        this.caster = caster;
        this.f_19804_.m_135381_(CASTER, caster.m_19879_());
        this.f_19804_.m_135381_(YAW, yaw);
        this.f_19804_.m_135381_(PITCH, pitch);
        this.m_6034_(x, y, z);
    }

    @Override
    protected void m_8097_() {
        // These defaults hold until the full constructor sets real values. With -1, the client
        // lookup finds no caster.
        this.f_19804_.m_135372_(CASTER, -1);
        this.f_19804_.m_135372_(YAW, 0.0F);
        this.f_19804_.m_135372_(PITCH, 0.0F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 start = this.m_20182_();
        Optional<LivingEntity> owner = getCaster();
        owner.ifPresent(living -> {
            // A RayAttackUser that does not follow its head aims at a point of its own choosing.
            Vec3 target = living instanceof RayAttackUser user && !user.isRayFollowingHeadRotation() ? user.getRayRotationTarget() : null;
            // Adding 90 and flipping the sign turn the caster's rotation into MathUtil's
            // convention. Minecraft counts yaw from +z and counts pitch downward.
            float yaw = target != null ? MathUtil.positionToYaw(start, target) : living.f_20885_ + 90.0F;
            float pitch = target != null ? MathUtil.positionToPitch(start, target) : -living.m_146909_();
            // Each angle covers getRotationSpeed() of what is left per tick; yaw turns the short
            // way round.
            this.f_19804_.m_135381_(YAW, Mth.m_14177_(getYaw() + Mth.m_14177_(yaw - getYaw()) * getRotationSpeed()));
            // Pitch is not wrapped. It stays within ±90, so the plain difference is already the
            // short way.
            this.f_19804_.m_135381_(PITCH, getPitch() + (pitch - getPitch()) * getRotationSpeed());
        });
        // The end is traced after turning, so it matches this tick's angles.
        Vec3 end = findEnd(start);
        this.rayEnd = end;
        owner.ifPresent(living -> {
            if (living instanceof RayAttackUser user) user.updateRayEnd(end);
        });

        // Damage is dealt only on the server. The client traces the end only for drawing.
        if (!this.m_9236_().f_46443_) {
            // The box around the segment, grown by 1, is a coarse first pick, and crosses makes
            // the exact test. The caster is never hit.
            AABB area = new AABB(start.f_82479_, start.f_82480_, start.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_).m_82400_(1.0D);
            for (LivingEntity target : this.m_9236_().m_6443_(LivingEntity.class, area, living -> living != owner.orElse(null) && crosses(living.m_20191_(), start, end))) {
                doHurtTarget(target);
            }
        }
        addEndParticles(end);
    }

    /**
     * Steps 0.1 blocks at a time up to the range; the end is the last point before the first
     * non-air block.
     */
    private Vec3 findEnd(Vec3 start) {
        Vec3 step = MathUtil.rotationToPosition((float) STEP, getPitch(), getYaw());
        Vec3 end = start;
        // Each point is start plus i steps rather than a running sum, so rounding does not build
        // up. Math.round makes 300 steps even if 30 / 0.1 is not exact in doubles. If the first
        // step is already in a block, the end is the start itself.
        for (int i = 1; i <= Math.round(RANGE / STEP); i++) {
            Vec3 next = start.m_82549_(step.m_82490_(i));
            // Any non-air block stops the ray, liquids included.
            if (!this.m_9236_().m_8055_(BlockPos.m_274561_(next.f_82479_, next.f_82480_, next.f_82481_)).m_60795_()) break;
            end = next;
        }
        return end;
    }

    /**
     * Slab test: the segment meets the box when the part of it inside every axis' slab is not
     * empty.
     */
    private static boolean crosses(AABB box, Vec3 start, Vec3 end) {
        double[] from = {start.f_82479_, start.f_82480_, start.f_82481_};
        double[] delta = {end.f_82479_ - start.f_82479_, end.f_82480_ - start.f_82480_, end.f_82481_ - start.f_82481_};
        double[] min = {box.f_82288_, box.f_82289_, box.f_82290_};
        double[] max = {box.f_82291_, box.f_82292_, box.f_82293_};
        // Starting at 0 and 1 limits the test to the segment between start and end, not the whole
        // line.
        double enter = 0.0D;
        double exit = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (delta[i] == 0.0D) {
                // On an axis the segment does not move along, it meets the slab only if it already
                // lies inside. Faces count as inside.
                if (from[i] < min[i] || from[i] > max[i]) return false;
            } else {
                // Example: from 0 with delta 10 and a slab from 2 to 4 gives t from 0.2 to 0.4.
                double t1 = (min[i] - from[i]) / delta[i];
                double t2 = (max[i] - from[i]) / delta[i];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
            }
        }
        // Equal values mean the segment only touches the box, which still counts as a hit.
        return enter <= exit;
    }

    /**
     * Not called by the base tick; subclasses call it after super.m_8119_(). Keeps the ray on its
     * caster and discards it once the caster is gone.
     */
    public void updatePosition() {
        getCaster().ifPresentOrElse(owner -> this.m_146884_(getPositionForCaster(owner, owner.m_20182_())), this::m_146870_);
    }

    public Vec3 getPositionForCaster(Entity entity, Vec3 startPos) {
        // The start is raised by the height m_20236_ gives for the caster's current pose.
        return startPos.m_82520_(0.0D, entity.m_20236_(entity.m_20089_()), 0.0D);
    }

    public void doHurtTarget(LivingEntity target) {
        // The ray is the direct source and the caster is the cause. Without a caster, orElse
        // passes null.
        target.m_6469_(this.m_269291_().m_269299_(this, getCaster().orElse(null)), getAttackDamage());
    }

    public void addEndParticles(Vec3 endPos) {
        // The end particle always has the same fixed colour.
        this.m_9236_().m_7106_(new BlockLightningParticle.OrbData(122, 63, 205), endPos.f_82479_, endPos.f_82480_, endPos.f_82481_, 0, 0, 0);
    }

    /**
     * Present while the caster lives. The client finds it by the synched id.
     */
    public Optional<LivingEntity> getCaster() {
        // The lookup runs only while no caster is cached. Once found, the caster is kept.
        if (this.caster == null && this.m_9236_().m_6815_(this.f_19804_.m_135370_(CASTER)) instanceof LivingEntity living) {
            this.caster = living;
        }
        // A dead caster gives empty, so updatePosition then discards the ray.
        return Optional.ofNullable(this.caster).filter(LivingEntity::m_6084_);
    }

    /**
     * Null until the first tick.
     */
    public Vec3 getRayEnd() {
        return this.rayEnd;
    }

    public float getYaw() {
        return this.f_19804_.m_135370_(YAW);
    }

    public float getPitch() {
        return this.f_19804_.m_135370_(PITCH);
    }

    public float getAttackDamage() {
        return 1.0F;
    }

    /**
     * Share of the remaining angle covered per tick; 1 turns at once.
     */
    public float getRotationSpeed() {
        return 1.0F;
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // NO-OP: a ray is discarded without its caster, so it keeps nothing across saves.
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // NO-OP
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }
}
