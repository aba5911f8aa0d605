// Stand-in for Minecraft 1.20.1's ServerLevel.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public static final Map<ResourceKey<Level>, ServerLevel> LEVELS = new HashMap<>();
    public int sentParticles;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);

    public ServerLevel() { this(f_46429_); }

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
        LEVELS.put(dimension, this);
    }

    public List<ServerPlayer> m_6907_() { return entities.values().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }

    /**
     * Only adds count to sentParticles and returns it; the real method sends packets and returns
     * how many players got them.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        sentParticles += count;
        return count;
    }

    public ServerChunkCache m_7726_() { return chunkSource; }
}
