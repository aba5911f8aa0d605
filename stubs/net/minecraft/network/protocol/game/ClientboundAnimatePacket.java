// Stand-in for Minecraft 1.20.1's ClientboundAnimatePacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAnimatePacket implements Packet<Object> {
    /**
     * Stores nothing; the real packet keeps the entity id and action.
     */
    public ClientboundAnimatePacket(Entity entity, int action) {}
}
