/*
 * Follows a screen shake from its start to the camera. MiscUtil.startShake sends packets to
 * players in range on a server level, or starts the shake on the local player on a client level.
 * Minecraft's tick decays the static shake state in CybetroClientHandler, and CameraMixin's setup
 * jitters the camera angles. Because that state is static, reset clears it after each test.
 */
package cybetro.lib.client.handler;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.TestHost;
import cybetro.lib.forge.network.ScreenShakePacket;
import cybetro.lib.mixin.CameraMixin;
import cybetro.lib.util.MiscUtil;

class ScreenShakeTest {
    /**
     * Records the angles passed to m_90572_ and returns them from the getters. The starting values
     * 10 and 20 let the tests tell whether setup changed anything.
     */
    static class Cam extends CameraMixin {
        float x = 10, y = 20;

        protected void m_90572_(float yRot, float xRot) { y = yRot; x = xRot; }

        public float m_90590_() { return y; }

        public float m_90589_() { return x; }
    }

    final Minecraft mc = Minecraft.m_91087_();

    @AfterEach
    void reset() {
        mc.paused = false;
        // A zero shake with a null entity clears the static state left by the test that just ran.
        CybetroClientHandler.startShake(0, 0, null);
    }

    static float mag() throws Exception {
        // Reads the private static magnitude. The null receiver works only because the field is
        // static.
        Field f = CybetroClientHandler.class.getDeclaredField("shakeMagnitude");
        f.setAccessible(true);
        return f.getFloat(null);
    }

    @Test
    void sentToNearPlayers() {
        TestHost.load();
        ServerLevel l = new ServerLevel();
        ServerPlayer near = new ServerPlayer(l), far = new ServerPlayer(l);
        // With radius 32, near at x=10 is in range and far at x=40 is out of range.
        near.m_6034_(10, 0, 0);
        far.m_6034_(40, 0, 0);
        l.m_7967_(near);
        l.m_7967_(far);
        MiscUtil.startShake(l, 0, 0, 0, 32, 1, 5);
        // On a client level no packet is sent; the shake starts directly on mc.f_91074_.
        MiscUtil.startShake(new ClientLevel(), 0, 0, 0, 32, 2, 5);
        assertEquals(List.of(new ScreenShakePacket(1, 5)), near.received);
        assertTrue(far.received.isEmpty());
        assertSame(mc.f_91074_, CybetroClientHandler.getShakeEntity());
    }

    @Test
    void decaysAfterDurationFrozenWhilePaused() throws Exception {
        TestHost.load();
        CybetroClientHandler.startShake(1, 5, mc.f_91074_);
        // Four ticks stay inside the 5-tick duration. The paused tick after them changes nothing,
        // so the magnitude is still 1.
        for (int i = 0; i < 4; i++) mc.m_91398_();
        mc.paused = true;
        mc.m_91398_();
        assertEquals(1, mag());
        mc.paused = false;
        float m = 1;
        // Decay starts on the fifth unpaused tick. Each tick multiplies the magnitude by 0.8, so
        // after 20 ticks it is about 0.0115.
        for (int i = 0; i < 20; i++) {
            mc.m_91398_();
            assertEquals(m *= 0.8F, mag(), 1e-6);
        }
        // The tick after those 20 sets the magnitude to 0 and drops the shake entity.
        mc.m_91398_();
        assertEquals(0, mag());
        assertNull(CybetroClientHandler.getShakeEntity());
    }

    static float[] cam(Entity e) throws Exception {
        // Calls CameraMixin's private setup by reflection on a Cam, passing the entity's level and
        // a fresh CallbackInfo, then reads back the recorded angles.
        Method m = CameraMixin.class.getDeclaredMethod("setup", BlockGetter.class, Entity.class, boolean.class, boolean.class, float.class, CallbackInfo.class);
        m.setAccessible(true);
        Cam c = new Cam();
        m.invoke(c, e.m_9236_(), e, false, false, 0F, new CallbackInfo());
        return new float[] {c.x, c.y};
    }

    @Test
    void cameraJittersLocalPlayerOnly() throws Exception {
        LocalPlayer p = mc.f_91074_;
        CybetroClientHandler.startShake(1, 5, p);
        float[] a = cam(p);
        assertNotEquals(10, a[0]);
        assertNotEquals(20, a[1]);
        // The jitter moves both angles, but by less than 0.5.
        assertArrayEquals(new float[] {10, 20}, a, 0.5F);
        // The camera stays exactly at 10 and 20 when the shake entity is a different LocalPlayer,
        // when the game is paused, or when the entity is a ServerPlayer.
        assertArrayEquals(new float[] {10, 20}, cam(new LocalPlayer(mc.f_91073_)));
        mc.paused = true;
        assertArrayEquals(new float[] {10, 20}, cam(p));
        mc.paused = false;
        ServerPlayer s = new ServerPlayer(new ServerLevel());
        CybetroClientHandler.startShake(1, 5, s);
        assertArrayEquals(new float[] {10, 20}, cam(s));
    }
}
