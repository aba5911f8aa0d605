/*
 * Staff item that fires a beam entity while in use. Starting use spawns an ExampleLaserBeamEntity
 * at the player, marks the stack active, plays a sound and spawns one lightning particle. Each
 * m_5929_ call runs MiscUtil.startShake at the user's position. m_5551_ clears active, plays a
 * second sound and calls m_41524_ with 20 on the player's m_36335_. The active tag also drives
 * m_5812_.
 */
package cybetro.lib.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.entity.ExampleLaserBeamEntity;
import cybetro.lib.util.MiscUtil;

public class LaserStaffItem extends Item {

    public LaserStaffItem(Properties properties) {
        super(properties);
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The beam, sound and active flag are created only on the server; particles and use start
        // on both sides, and the particles show on the client.
        if (!level.f_46443_){
            // The beam's angles are derived rather than copied: f_20885_ shifted by 90, and
            // m_146909_ negated.
            ExampleLaserBeamEntity beamEntity = new ExampleLaserBeamEntity(player.m_9236_(), player, player.m_20185_(), player.m_20188_(), player.m_20189_(), player.f_20885_ + 90, -player.m_146909_());
            player.m_9236_().m_7967_(beamEntity);
            stack.m_41784_().m_128379_("active", true);
            // Pitch is 1 / (0.4f + 1.2) for the random factor f; for example, f = 0.5 gives 1 /
            // 1.4 ≈ 0.71.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 1.0F, 1.0F / (level.f_46441_.m_188501_() * 0.4F + 1.2F));
        }
        spawnLightningParticles(player, level);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int time) {
        super.m_5929_(level, entity, stack, time);
        MiscUtil.startShake(level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 32.0, 1.0F, 5);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeCharged) {
        if (entity instanceof Player player) {
            stack.m_41784_().m_128379_("active", false);
            // Same pitch formula as at use start; this block runs only when the user is a Player,
            // so other entities leave active set.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11738_, SoundSource.PLAYERS, 1.0F, 1.0F / (level.f_46441_.m_188501_() * 0.4F + 1.2F));
            player.m_36335_().m_41524_(this, 20);
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // True while the active flag is set, which spans from the start of use on the server until
        // release.
        return stack.m_41784_().m_128471_("active") || super.m_5812_(stack);
    }

    @Override
    @NotNull
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    /**
     * Spawns one OrbLightningParticle that starts at a random point near the entity and carries an
     * end point, both passed through m_7106_.
     */
    private void spawnLightningParticles(LivingEntity entity, Level level) {
        Vec3 vec3 = entity.m_20184_();

        // The end point is the entity's position plus its m_20184_ vector, lifted one block on Y.
        double endX = entity.m_20185_() + vec3.f_82479_;
        double endY = entity.m_20186_() + vec3.f_82480_ + 1;
        double endZ = entity.m_20189_() + vec3.f_82481_;

        int r = 147 + level.f_46441_.m_188503_(1);
        int g = 243 + level.f_46441_.m_188503_(1);
        int b = 205 + level.f_46441_.m_188503_(1);

        // Each offset is 1.5 times a random double minus 0.75, so a draw of 0.5 gives 0; Y gets an
        // extra 1.0 on top.
        double xOffset = level.f_46441_.m_188500_() * 1.5 - 0.75;
        double yOffset = level.f_46441_.m_188500_() * 1.5 - 0.75 + 1.0;
        double zOffset = level.f_46441_.m_188500_() * 1.5 - 0.75;

        // The colour goes into OrbData, and the three trailing doubles carry the end point rather
        // than a speed.
        level.m_7106_(new OrbLightningParticle.OrbData(r, g, b),
                entity.m_20185_() + xOffset, entity.m_20186_() + yOffset, entity.m_20189_() + zOffset,
                endX, endY, endZ);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }
}
