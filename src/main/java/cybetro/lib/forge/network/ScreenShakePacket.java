/*
 * Carries a shake magnitude and duration from server to client. The queued handler passes them,
 * together with Minecraft.m_91087_().f_91074_, to CybetroClientHandler.startShake.
 */
package cybetro.lib.forge.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

import cybetro.lib.client.handler.CybetroClientHandler;

public record ScreenShakePacket(float magnitude, int duration)
{
    /**
     * Writes the float and then the int; decode must read them back in this same order.
     */
    public static void encode(ScreenShakePacket pack, FriendlyByteBuf buf)
    {
        buf.writeFloat(pack.magnitude);
        buf.writeInt(pack.duration);
    }

    public static ScreenShakePacket decode(FriendlyByteBuf buf)
    {
        return new ScreenShakePacket(buf.readFloat(), buf.readInt());
    }

    public static void handle(ScreenShakePacket pack, Supplier<NetworkEvent.Context> ctx)
    {
        // Only the call into ClientHandler is queued; setPacketHandled runs straight away.
        ctx.get().enqueueWork(() -> ClientHandler.handle(pack));
        ctx.get().setPacketHandled(true);
    }

    /*
    * Do not directly use these method in common code
    * */
    @OnlyIn(Dist.CLIENT)
    private static class ClientHandler
    {
        /**
         * The Minecraft and CybetroClientHandler references are kept inside this client-only
         * nested class, so handle reaches them only through ClientHandler.
         */
        static void handle(ScreenShakePacket pack)
        {
            CybetroClientHandler.startShake(pack.magnitude, pack.duration, Minecraft.m_91087_().f_91074_);
        }
    }
}
