// Stand-in for Forge 47's PacketDistributor.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
    public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>(p -> !ServerLevel.LEVELS.containsKey(p.dim) ? List.of()
            : ServerLevel.LEVELS.get(p.dim).m_6907_().stream().filter(s -> sq(s.m_20185_() - p.x) + sq(s.m_20186_() - p.y) + sq(s.m_20189_() - p.z) <= p.r2 * p.r2).toList());
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);
    private final Function<T, List<ServerPlayer>> players;

    private PacketDistributor(Function<T, List<ServerPlayer>> players) { this.players = players; }

    private static double sq(double d) { return d * d; }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(players.apply(input.get())); }

    public record TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim) {}

    public record PacketTarget(List<ServerPlayer> players) {}
}
