// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int lastId;
    private int id = ++lastId;
    private UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    private final float width, height;
    private Vec3 position = Vec3.f_82478_, motion = Vec3.f_82478_;
    private AABB bb;
    private float yRot, xRot;
    private boolean removed, onGround;
    public double f_19790_, f_19791_, f_19792_, f_19854_, f_19855_, f_19856_;
    public int f_19797_, f_19802_;
    public boolean f_19812_, f_19864_, f_19850_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        width = type.m_20678_();
        height = type.m_20679_();
        m_6034_(0, 0, 0);
        m_8097_();
    }

    protected void m_8097_() {}

    public void m_7350_(EntityDataAccessor<?> key) {}

    public void m_7380_(CompoundTag tag) {}

    public void m_7378_(CompoundTag tag) {}

    public Packet<ClientGamePacketListener> m_5654_() { return null; }

    /**
     * Does no fire, water or portal handling, which the real entity tick performs.
     */
    public void m_8119_() {
        f_19790_ = f_19854_ = m_20185_();
        f_19791_ = f_19855_ = m_20186_();
        f_19792_ = f_19856_ = m_20189_();
        f_19797_++;
    }

    /**
     * Every non-air block counts as a full cube, axes always go Y, X, Z, the mover type is ignored
     * and nothing steps up; the real move uses block shapes and step height.
     */
    public void m_6478_(MoverType type, Vec3 move) {
        double[] b = {bb.f_82288_, bb.f_82289_, bb.f_82290_, bb.f_82291_, bb.f_82292_, bb.f_82293_}, d = {move.f_82479_, move.f_82480_, move.f_82481_};
        boolean[] hit = new boolean[3];
        for (int a : new int[] {1, 0, 2}) {
            double wanted = d[a];
            for (Map.Entry<BlockPos, BlockState> e : level.blocks.entrySet()) {
                int[] p = {e.getKey().m_123341_(), e.getKey().m_123342_(), e.getKey().m_123343_()};
                boolean overlaps = !e.getValue().m_60795_();
                for (int k = 0; k < 3; k++) if (k != a && (p[k] >= b[k + 3] || p[k] + 1 <= b[k])) overlaps = false;
                if (overlaps && d[a] > 0 && b[a + 3] <= p[a]) d[a] = Math.min(d[a], p[a] - b[a + 3]);
                if (overlaps && d[a] < 0 && b[a] >= p[a] + 1) d[a] = Math.max(d[a], p[a] + 1 - b[a]);
            }
            b[a] += d[a];
            b[a + 3] += d[a];
            hit[a] = d[a] != wanted;
        }
        onGround = hit[1] && move.f_82480_ < 0;
        m_6034_(m_20185_() + d[0], m_20186_() + d[1], m_20189_() + d[2]);
        m_20334_(hit[0] ? 0 : motion.f_82479_, hit[1] ? 0 : motion.f_82480_, hit[2] ? 0 : motion.f_82481_);
    }

    public int m_19879_() { return id; }

    public void m_20234_(int id) { this.id = id; }

    public UUID m_20148_() { return uuid; }

    public void m_20084_(UUID uuid) { this.uuid = uuid; }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public RandomSource m_217043_() { return f_19796_; }

    /**
     * Always the key "entity"; the real name uses a custom name or the type's description.
     */
    public Component m_5446_() { return Component.m_237115_("entity"); }

    public double m_20185_() { return position.f_82479_; }

    public double m_20186_() { return position.f_82480_; }

    public double m_20189_() { return position.f_82481_; }

    public Vec3 m_20182_() { return position; }

    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }

    public ChunkPos m_146902_() { return new ChunkPos(m_20183_()); }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        bb = new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public Vec3 m_20184_() { return motion; }

    public void m_20256_(Vec3 motion) { this.motion = motion; }

    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }

    public void m_6001_(double x, double y, double z) { m_20334_(x, y, z); }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public AABB m_20191_() { return bb; }

    public Pose m_20089_() { return Pose.STANDING; }

    public float m_20236_(Pose pose) { return height * 0.85F; }

    public float m_20192_() { return m_20236_(m_20089_()); }

    public double m_20188_() { return m_20186_() + m_20192_(); }

    public double m_20280_(Entity other) { double d = position.m_82554_(other.position); return d * d; }

    public boolean m_7306_(Entity other) { return this == other; }

    public void m_146870_() { removed = true; }

    public boolean m_213877_() { return removed; }

    public boolean m_6084_() { return !removed; }

    public boolean m_20096_() { return onGround; }

    public boolean m_20068_() { return false; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /**
     * Always false; the real check covers invulnerable entities and creative players.
     */
    public boolean m_6673_(DamageSource source) { return false; }

    /**
     * A new instance per call, unlike the real shared per-level one.
     */
    public DamageSources m_269291_() { return new DamageSources(); }

    /**
     * Volume, pitch and silence are ignored; the sound is only recorded in level.sounds.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }

    public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }

    public void m_5834_() { f_19864_ = true; }

    public void m_20254_(int seconds) {}

    public void m_19970_(LivingEntity attacker, Entity target) {}

    public void m_146850_(GameEvent event) {}

    public void m_6457_(ServerPlayer player) {}

    public void m_6452_(ServerPlayer player) {}

    protected boolean m_7341_(Entity vehicle) { return true; }

    /**
     * Always true; the real check scales a limit by bounding-box size.
     */
    public boolean m_6783_(double distanceSqr) { return true; }
}
