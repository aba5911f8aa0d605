/*
 * Runs the laser staff through use, holding and release on one server player. Using it spawns a
 * beam 0.5 below the player's m_20188_ height, plays a sound and keeps the stack in use. Each held
 * tick sends one ScreenShakePacket(1, 5). Releasing clears the active flag, plays a second sound
 * and starts a 20-tick cooldown.
 */
package cybetro.lib.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.entity.ExampleLaserBeamEntity;
import cybetro.lib.forge.network.ScreenShakePacket;
import cybetro.lib.init.ItemInit;

class LaserStaffItemTest {
    @Test
    void useTickRelease() {
        TestHost.load();
        ServerLevel l = new ServerLevel();
        ServerPlayer p = new ServerPlayer(l);
        l.m_7967_(p);
        Item staff = ItemInit.LASER_STAFF.get();
        ItemStack s = new ItemStack(staff);
        p.m_21008_(InteractionHand.MAIN_HAND, s);
        staff.m_7203_(l, p, InteractionHand.MAIN_HAND);
        ExampleLaserBeamEntity b = l.m_45976_(ExampleLaserBeamEntity.class, new AABB(-9, -9, -9, 9, 9, 9)).get(0);
        assertEquals(p.m_20188_() - 0.5, b.m_20186_(), 1e-6);
        assertTrue(staff.m_5812_(s));
        assertSame(s, p.m_21211_());
        assertEquals(UseAnim.BOW, staff.m_6164_(s));
        assertEquals(List.of(SoundEvents.f_11736_), l.sounds);
        p.m_8119_();
        p.m_8119_();
        assertEquals(List.of(new ScreenShakePacket(1, 5), new ScreenShakePacket(1, 5)), p.received);
        p.m_21253_();
        assertFalse(s.m_41783_().m_128471_("active"));
        assertFalse(staff.m_5812_(s));
        assertEquals(SoundEvents.f_11738_, l.sounds.get(1));
        // Nineteen ticks after release the cooldown still holds, and the twentieth clears it. No
        // shake packets are sent after release, so the count stays at 2.
        for (int i = 0; i < 19; i++) p.m_8119_();
        assertTrue(p.m_36335_().m_41519_(staff));
        p.m_8119_();
        assertFalse(p.m_36335_().m_41519_(staff));
        assertEquals(2, p.received.size());
        // Shake state in CybetroClientHandler is static, so it is cleared here to keep it from
        // reaching other tests.
        CybetroClientHandler.startShake(0, 0, null);
    }
}
