/*
 * Carries one int from client to server. The server reads it in queued work and acts on the
 * sender's gun stack: type 0 shoots, and type 1 sets the ejecting flag in the stack's tag.
 */
package cybetro.lib.forge.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import cybetro.lib.item.GunItem;

/*
 * Client To Server Packet
 * */
public record GunPacket(int type)
{
    public static void encode(GunPacket pack, FriendlyByteBuf buf)
    {
        buf.writeInt(pack.type);
    }

    public static GunPacket decode(FriendlyByteBuf buf)
    {
        return new GunPacket(buf.readInt());
    }

    /**
     * Only the work inside the lambda is queued; setPacketHandled runs at once, before the sender
     * and item checks happen.
     */
    public static void handle(GunPacket pack, Supplier<NetworkEvent.Context> ctx)
    {
        ctx.get().enqueueWork(() ->
        {
            ServerPlayer player = ctx.get().getSender();
            if (player != null)
            {
                ItemStack stack = player.m_21205_();
                Item item = stack.m_41720_();
                // If the item is not a GunItem, the sender is null, or the type is neither 0 nor
                // 1, this handler changes nothing.
                if (item instanceof GunItem gunItem)
                {
                    if (pack.type == 0)
                        gunItem.shootBullet(player, stack);
                    else if (pack.type == 1)
                        stack.m_41784_().m_128379_("ejecting", true);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
