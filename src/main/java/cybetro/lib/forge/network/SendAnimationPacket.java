/*
 * Tells a client to play, play-if-stopped or stop a named animation on one entity. On the client,
 * the queued handler finds the entity by id through m_6815_ on Minecraft.m_91087_().f_91073_. If
 * the entity is both a CybetroAnimatable and a LivingEntity, the handler looks up the animation by
 * its ResourceLocation and applies the action chosen by type.
 */
package cybetro.lib.forge.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.animation.CybetroAnimation;

public record SendAnimationPacket(int type, int entityId, ResourceLocation animationId)
{
    /**
     * The order on the wire is type, then entityId, then animationId; decode reads them back in
     * that order.
     */
    public static void encode(SendAnimationPacket pack, FriendlyByteBuf buf)
    {
        buf.writeInt(pack.type);
        buf.writeInt(pack.entityId);
        buf.m_130085_(pack.animationId);
    }

    public static SendAnimationPacket decode(FriendlyByteBuf buf)
    {
        return new SendAnimationPacket(buf.readInt(), buf.readInt(), buf.m_130281_());
    }

    public static void handle(SendAnimationPacket pack, Supplier<NetworkEvent.Context> ctx)
    {
        ctx.get().enqueueWork(() ->
        {
            // If this value is null, or the id finds no entity, the packet has no effect.
            if (Minecraft.m_91087_().f_91073_ != null)
            {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(pack.entityId);
                if (entity instanceof CybetroAnimatable animatable)
                {
                    if (entity instanceof LivingEntity livingEntity)
                    {
                        // The lookup runs before the switch, so it happens even for a type that
                        // has no case.
                        CybetroAnimation animation = animatable.getAnimation(pack.animationId);
                        // 0 plays the animation, 1 plays it only if it is stopped, and 2 stops it.
                        // Any other type matches no case and does nothing.
                        switch (pack.type)
                        {
                            case 0 -> animatable.playAnimation(livingEntity, animation);
                            case 1 -> animatable.playAnimationIfStopped(livingEntity, animation);
                            case 2 -> animatable.stopAnimation(livingEntity, animation);
                        }
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
