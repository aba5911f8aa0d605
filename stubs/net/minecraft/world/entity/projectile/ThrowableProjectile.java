// Stand-in for Minecraft 1.20.1's ThrowableProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_(), move = m_20184_(), to = from.m_82549_(move);
        LivingEntity hit = null;
        double nearest = 1;
        // Blocks never stop the projectile here, unlike Minecraft, which ray-casts against blocks
        // first.
        for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).m_82400_(1.0), e -> e != m_19749_() && e.m_6084_())) {
            double t = entry(e.m_20191_().m_82400_(0.3), from, move);
            if (t <= nearest) { nearest = t; hit = e; }
        }
        if (hit != null) m_5790_(new EntityHitResult(hit));
        m_146884_(to);
        // There is no drag here, while Minecraft first scales velocity by 0.99 in air or 0.8 in
        // water before applying the 0.03 gravity.
        if (!m_20068_()) m_20256_(move.m_82492_(0, 0.03, 0));
    }

    private static double entry(AABB box, Vec3 from, Vec3 move) {
        double[] lo = {box.f_82288_, box.f_82289_, box.f_82290_}, hi = {box.f_82291_, box.f_82292_, box.f_82293_};
        double[] p = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {move.f_82479_, move.f_82480_, move.f_82481_};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            double a = (lo[i] - p[i]) / d[i], b = (hi[i] - p[i]) / d[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? enter : 2;
    }
}
