// Stand-in for Forge 47's NetworkHooks: the entity spawning packet, handled on the stand-in client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class NetworkHooks {
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) { return new SpawnEntity(entity); }

    /**
     * Only type, id, position, motion and spawn data are carried here, while Forge's packet also
     * carries the UUID and rotations.
     */
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        private final EntityType<?> type;
        private final int id;
        private final Vec3 position, motion;
        private final FriendlyByteBuf spawnData = new FriendlyByteBuf(Unpooled.buffer());

        private SpawnEntity(Entity entity) {
            type = entity.m_6095_();
            id = entity.m_19879_();
            position = entity.m_20182_();
            motion = entity.m_20184_();
            if (entity instanceof IEntityAdditionalSpawnData data) data.writeSpawnData(spawnData);
        }

        public void handle() {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            Entity entity = type.m_20615_(level);
            entity.m_20234_(id);
            entity.m_146884_(position);
            entity.m_20256_(motion);
            if (entity instanceof IEntityAdditionalSpawnData data) data.readSpawnData(spawnData);
            level.m_7967_(entity);
        }
    }
}
