/*
 * Creates the mod's one SimpleChannel and registers three messages on it. Screen shake and
 * animation messages go from server to client, and the gun message goes from client to server.
 * init must run before any of them is sent, and both sides must register them in the same order.
 */
package cybetro.lib.forge.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class CybetroNetwork
{
    /**
     * A protocol version that prevents communication with mismatched versions
     */
    public static final String PROTOCOL_VERSION = "1.0";
    /**
     * Both acceptors compare the peer's version with PROTOCOL_VERSION using equals, so client and
     * server must report exactly the same string.
     */
    public static SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel
            (
                    ResourceLocation.fromNamespaceAndPath("cybetro", "main"),
                    () -> PROTOCOL_VERSION,
                    PROTOCOL_VERSION::equals,
                    PROTOCOL_VERSION::equals
            );
    /**
     * Counter for message discriminators. After init, ScreenShakePacket is 0, SendAnimationPacket
     * is 1 and GunPacket is 2. Inserting a registration earlier shifts every later id.
     */
    private static int id = 0;

    public static void init()
    {
        CHANNEL.registerMessage(
                id++,
                ScreenShakePacket.class,
                ScreenShakePacket::encode, ScreenShakePacket::decode, ScreenShakePacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );

        CHANNEL.registerMessage(
                id++,
                SendAnimationPacket.class,
                SendAnimationPacket::encode, SendAnimationPacket::decode, SendAnimationPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );

        CHANNEL.registerMessage(
                id++,
                GunPacket.class,
                GunPacket::encode, GunPacket::decode, GunPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER)
        );
    }
}
