/*
 * A projectile with m_20068_ returning true, which is discarded once f_19797_ reaches 200. When it
 * hits a living entity, it deals its base damage through EntityUtil.forceHurt. While the level's
 * f_46443_ flag is set, it records its position each tick into a 16-slot ring buffer, and
 * getTrailPosition reads that buffer back with interpolation. The trail colour is carried as extra
 * spawn data in the packet from m_5654_: writeSpawnData and readSpawnData use the same R, G, B
 * order. The base damage is only kept in the saved tag, not in spawn data.
 */
package cybetro.lib.entity;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;

import cybetro.lib.init.EntityInit;
import cybetro.lib.util.EntityUtil;

public class BulletEntity extends ThrowableProjectile implements IEntityAdditionalSpawnData {
    /**
     * getTrailPosition wraps indices with & 15, so this length has to stay 16.
     */
    private final Vec3[] trailPositions = new Vec3[16];
    /**
     * A value of -1 means no position has been recorded yet; hasTrail tests for exactly this.
     */
    private int trailPointer = -1;
    public int trailR = 0;
    public int trailG = 0;
    public int trailB = 0;
    private float baseDamage;

    public BulletEntity(EntityType<? extends ThrowableProjectile> entityType, Level level) {
        super(entityType, level);
        setBaseDamage(1.0F);
    }

    public BulletEntity(Level level, LivingEntity shooter, float baseDamage) {
        super(EntityInit.BULLET.get(), shooter, level);
        // The bullet starts at the shooter's x and z, 0.25 below the shooter's m_20188_ height.
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.25D, shooter.m_20189_());
        setBaseDamage(baseDamage);
    }

    public BulletEntity(Level level, LivingEntity shooter, float baseDamage, int trailR, int trailG, int trailB) {
        this(level, shooter, baseDamage);
        this.trailR = trailR;
        this.trailG = trailG;
        this.trailB = trailB;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // This is a lifetime cap: after 200 ticks the bullet is removed whether or not it hit
        // anything.
        if (this.f_19797_ >= 200) {
            this.m_146870_();
        }

        if (this.m_9236_().f_46443_) {
            Vec3 trailAt = this.m_20182_();
            // On the first recorded tick the whole buffer is filled with the current position, so
            // early trail segments have zero length instead of reading null slots.
            if (this.trailPointer == -1) {
                Arrays.fill(this.trailPositions, trailAt);
            }
            // Advances the pointer and wraps it, for example 15 → 16 → 0.
            if (++this.trailPointer == this.trailPositions.length) {
                this.trailPointer = 0;
            }
            this.trailPositions[this.trailPointer] = trailAt;
        }
    }

    public Vec3 getTrailPosition(int pointer, float partialTick) {
        // Once m_213877_ holds, the newest segment is drawn at its recorded end instead of
        // mid-interpolation.
        if (this.m_213877_()) {
            partialTick = 1.0F;
        }
        // The & 15 mask folds negative indices back into range. For example, with trailPointer 2
        // and pointer 3, the head index is −1 & 15 = 15 and the previous index is −2 & 15 = 14.
        // The result lies partialTick of the way from the previous point to the head point.
        int headIndex = this.trailPointer - pointer & 15;
        int prevIndex = this.trailPointer - pointer - 1 & 15;
        Vec3 tailPos = this.trailPositions[prevIndex];
        Vec3 headPos = this.trailPositions[headIndex].m_82546_(tailPos);
        return tailPos.m_82549_(headPos.m_82490_(partialTick));
    }

    public boolean hasTrail() {
        return this.trailPointer != -1;
    }

    @Override
    public void m_6001_(double x, double y, double z) {
        // NO-OP
    }

    /**
     * Defines no synced entries and does not call super.
     */
    @Override
    protected void m_8097_() {
        // NO-OP
    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    @Override
    public boolean m_6783_(double distance) {
        // The range is 10 × m_82309_ of the bounding box, or 10 if that is NaN, then times 64, and
        // it is compared with the squared distance. For example, a size of 0.25 gives 2.5 × 64 =
        // 160, so distances below 160² = 25600 pass.
        double range = this.m_20191_().m_82309_() * 10.0;
        if (Double.isNaN(range)) {
            range = 10.0;
        }
        range *= 64.0;
        return distance < range * range;
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        if (hitResult.m_82443_() instanceof LivingEntity target) {
            // f_19802_ is cleared before forceHurt. The damage source names this bullet and the
            // owner, or null when the owner is not a LivingEntity. Only a successful hit zeroes
            // the target's motion and raises f_19864_.
            target.f_19802_ = 0;
            if (EntityUtil.forceHurt(target, m_269291_().m_269299_(this, m_19749_() instanceof LivingEntity owner ? owner : null), getBaseDamage())) {
                target.m_20256_(Vec3.f_82478_);
                target.f_19864_ = true;
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("damage", this.baseDamage);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // baseDamage is replaced only when the damage entry passes the m_128425_ check; otherwise
        // the constructor's value stays.
        if (tag.m_128425_("damage", 99)) {
            this.baseDamage = tag.m_128457_("damage");
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // This write order must match the read order in readSpawnData.
        buffer.writeInt(this.trailR);
        buffer.writeInt(this.trailG);
        buffer.writeInt(this.trailB);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf additionalData) {
        this.trailR = additionalData.readInt();
        this.trailG = additionalData.readInt();
        this.trailB = additionalData.readInt();
    }

    public void setBaseDamage(float baseDamage) {
        this.baseDamage = baseDamage;
    }

    public float getBaseDamage() {
        return this.baseDamage;
    }
}
