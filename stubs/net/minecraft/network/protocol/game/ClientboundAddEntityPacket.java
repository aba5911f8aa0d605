// Stand-in for Minecraft 1.20.1's ClientboundAddEntityPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    /**
     * Ignores the entity, whose id, type and position the real packet reads.
     */
    public ClientboundAddEntityPacket(Entity entity) {}
}
