/*
 * Sends animation packets through MiscUtil.sendAnimationPacket from a server mob and checks both
 * sides. Only a player near the mob receives them, and a client-side copy of the mob with the same
 * id starts, stops and restarts the ATTACK animation. The client level in mc.f_91073_ is swapped
 * out and restored in finally, so later tests keep the original level.
 */
package cybetro.lib.forge.network;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AnimationState;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;
import cybetro.lib.util.MiscUtil;

class SendAnimationPacketTest {
    @Test
    void tracksAndPlays() {
        TestHost.load();
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel old = mc.f_91073_;
        try {
            ServerLevel l = new ServerLevel();
            ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().m_20615_(l);
            ServerPlayer near = new ServerPlayer(l), far = new ServerPlayer(l);
            // At x = 500 the far player is outside the range that receives packets, so only near
            // collects them.
            far.m_6034_(500, 0, 0);
            List.of(m, near, far).forEach(l::m_7967_);
            mc.f_91073_ = new ClientLevel();
            ExampleMobEntity c = EntityInit.EXAMPLE_MOB.get().m_20615_(mc.f_91073_);
            // The packet carries only an entity id, so the client copy must share the server mob's
            // id to be found.
            c.m_20234_(m.m_19879_());
            mc.f_91073_.m_7967_(c);
            ResourceLocation id = c.ATTACK.getId();
            AnimationState s = c.ATTACK.getState();
            MiscUtil.sendAnimationPacket(l, 0, m.m_19879_(), id);
            assertTrue(s.m_216984_());
            // The client mob's tick counter is set before action 1, so the restart is taken at
            // tick 5; the update at tick 5 with factor 1 must then show 250.
            c.f_19797_ = 5;
            MiscUtil.sendAnimationPacket(l, 1, m.m_19879_(), id);
            s.m_216974_(5, 1);
            assertEquals(250, s.m_216981_());
            MiscUtil.sendAnimationPacket(l, 2, m.m_19879_(), id);
            assertFalse(s.m_216984_());
            // After action 2 stopped the animation, action 1 must start it again.
            MiscUtil.sendAnimationPacket(l, 1, m.m_19879_(), id);
            assertTrue(s.m_216984_());
            // An id with no entity sends nothing: the expected list holds only the four earlier
            // packets, in order.
            MiscUtil.sendAnimationPacket(l, 0, -7, id);
            assertEquals(List.of(new SendAnimationPacket(0, m.m_19879_(), id), new SendAnimationPacket(1, m.m_19879_(), id), new SendAnimationPacket(2, m.m_19879_(), id), new SendAnimationPacket(1, m.m_19879_(), id)), near.received);
            assertTrue(far.received.isEmpty());
        } finally {
            mc.f_91073_ = old;
        }
    }
}
