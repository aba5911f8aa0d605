// Stand-in for Minecraft 1.20.1's ChunkMap.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.level.ChunkPos;

public class ChunkMap {
    private final ServerLevel level;

    public ChunkMap(ServerLevel level) { this.level = level; }

    /**
     * Uses a fixed 10-chunk radius and ignores boundaryOnly; the real one uses view distance.
     */
    public List<ServerPlayer> m_183262_(ChunkPos pos, boolean boundaryOnly) {
        return level.m_6907_().stream().filter(p -> Math.max(Math.abs(p.m_146902_().f_45578_ - pos.f_45578_), Math.abs(p.m_146902_().f_45579_ - pos.f_45579_)) <= 10).toList();
    }
}
