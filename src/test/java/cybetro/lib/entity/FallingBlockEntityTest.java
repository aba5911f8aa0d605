/*
 * Drops a block entity from y=3 onto a stone block at the origin. Each tick it falls under gravity
 * and drag, and it lands on the stone's top at y=1. Only the server copy is then removed, while
 * the client copy stays. An air state is removed at once. The renderer draws the held state until
 * that state is placed at the entity's position.
 */
package cybetro.lib.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.init.EntityInit;

class FallingBlockEntityTest {
    static final BlockState STONE = Blocks.f_50069_.m_49966_();

    static FallingBlockEntity drop(Level l, BlockState s) {
        TestHost.load();
        l.m_46597_(new BlockPos(0, 0, 0), STONE);
        FallingBlockEntity e = new FallingBlockEntity(l, 0.5, 3, 0.5, s);
        l.m_7967_(e);
        // One tick runs here, so every returned entity has already moved once.
        e.m_8119_();
        return e;
    }

    @Test
    void fallsAndLands() {
        FallingBlockEntity e = drop(new ServerLevel(), STONE), c = drop(new ClientLevel(), STONE), air = drop(new ServerLevel(), Blocks.f_50016_.m_49966_());
        // First tick: velocity −0.04 × 0.98 = −0.0392, position 3 − 0.04 = 2.96. Second tick:
        // velocity −0.0392 − 0.04 = −0.0792, position 2.96 − 0.0792 = 2.8808.
        assertEquals(2.96, e.m_20186_(), 1e-9);
        assertEquals(-0.0392, e.m_20184_().f_82480_, 1e-9);
        e.m_8119_();
        assertEquals(2.8808, e.m_20186_(), 1e-9);
        assertFalse(e.m_213877_());
        for (int i = 0; i < 30; i++) {
            e.m_8119_();
            c.m_8119_();
        }
        assertTrue(e.m_213877_());
        assertEquals(1, e.m_20186_(), 1e-9);
        // The client copy also stops at y=1, but only the server copy is removed.
        assertFalse(c.m_213877_());
        assertEquals(1, c.m_20186_(), 1e-9);
        assertTrue(air.m_213877_());
        // The air entity is removed on its first tick without moving.
        assertEquals(3, air.m_20186_());
    }

    @Test
    void rendersUnlessPlaced() {
        ClientLevel l = new ClientLevel();
        FallingBlockEntity e = drop(l, STONE);
        @SuppressWarnings("unchecked")
        EntityRenderer<FallingBlockEntity> r = (EntityRenderer<FallingBlockEntity>) EntityRenderers.PROVIDERS.get(EntityInit.FALLING_BLOCK.get()).m_174009_(new EntityRendererProvider.Context());
        List<BlockState> drawn = Minecraft.m_91087_().m_91289_().m_110937_().drawn;
        drawn.clear();
        PoseStack ps = new PoseStack();
        r.m_7392_(e, 0, 0, ps, new MultiBufferSource.BufferSource(), 0);
        assertEquals(List.of(STONE), drawn);
        // The renderer must restore every pose it pushes, leaving the stack at identity.
        assertEquals(new Matrix4f(), ps.m_85850_().m_252922_());
        // Once the same state is placed at the entity's own position, the next render draws
        // nothing more.
        l.m_46597_(e.m_20183_(), STONE);
        r.m_7392_(e, 0, 0, ps, new MultiBufferSource.BufferSource(), 0);
        assertEquals(1, drawn.size());
    }
}
