// Stand-in for Minecraft 1.20.1's ServerChunkCache.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ServerChunkCache {
    public final ChunkMap f_8325_;

    public ServerChunkCache(ServerLevel level) { f_8325_ = new ChunkMap(level); }

    /**
     * Empty here; the real one sends the packet to players tracking the entity.
     */
    public void m_8394_(Entity entity, Packet<?> packet) {}
}
