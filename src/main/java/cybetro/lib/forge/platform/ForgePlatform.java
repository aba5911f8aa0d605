/*
 * Implements the platform hooks that the shared library code calls on Forge: it reports the side,
 * builds deferred registers and spawn eggs, and sends packets over the single CybetroNetwork
 * channel. Registration goes through the nested ForgeDeferredRegister. It wraps Forge's own
 * deferred register and hands back a RegistrySupplier for each entry as it is declared. It
 * attaches to the mod event bus only when register() is called, so entries must be declared before
 * that call. Each packet method picks its own targets: players near a point, players found for an
 * entity's chunk, or the server.
 */
package cybetro.lib.forge.platform;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.RegistryObject;

import cybetro.lib.forge.CybetroModForge;
import cybetro.lib.forge.network.GunPacket;
import cybetro.lib.forge.network.ScreenShakePacket;
import cybetro.lib.forge.network.SendAnimationPacket;
import cybetro.lib.forge.network.CybetroNetwork;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;
import cybetro.lib.platform.CybetroPlatform;

public class ForgePlatform implements CybetroPlatform {
    @Override
    public boolean isClientSide() {
        // Reads the side from the distribution FMLLoader was started with rather than from a
        // level, so the answer reflects the installation and not which logical side is calling.
        return FMLLoader.getDist().isClient();
    }

    @Override
    public <T> DeferredRegister<T> deferredRegister(String modId, ResourceKey<? extends Registry<T>> key) {
        return new ForgeDeferredRegister<>(modId, key);
    }

    @Override
    public SpawnEggItem spawnEggItem(Supplier<EntityType<? extends Mob>> type, int primaryColor, int secondaryColor, Item.Properties props) {
        // Forge's spawn egg takes the entity type as a supplier, so the item can be built before
        // the entity type has been registered.
        return new ForgeSpawnEggItem(type, primaryColor, secondaryColor, props);
    }

    @Override
    public void startShake(Level level, double x, double y, double z, double radius, float intensity, int duration) {
        // Sends only when the level's f_46443_ flag is false. The packet reaches players within
        // radius of (x, y, z) in the level given by m_46472_(), and it carries just intensity and
        // duration, not the position.
        if (!level.f_46443_)
            CybetroNetwork.CHANNEL.send(PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(x, y, z, radius, level.m_46472_())), new ScreenShakePacket(intensity, duration));
    }

    @Override
    public void sendAnimationPacket(Level level, int animationType, int entityId, ResourceLocation animationId) {
        // Does nothing when the level is not a ServerLevel or when no entity has entityId, so such
        // calls return without sending anything.
        if (level instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.m_6815_(entityId);
            if (entity != null) {
                // Collects players for the entity's chunk position through m_183262_ (second
                // argument false), then sends each of them a separate copy of the same packet.
                serverLevel.m_7726_().f_8325_.m_183262_(entity.m_146902_(), false).forEach(foundPlayer -> {
                    CybetroNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> foundPlayer), new SendAnimationPacket(animationType, entityId, animationId));
                });
            }
        }
    }

    @Override
    public void gunPacket(int id) {
        // Sends only the integer id to the server, and no other client receives it.
        CybetroNetwork.CHANNEL.sendToServer(new GunPacket(id));
    }

    /**
     * Keeps the platform-neutral register API while Forge does the storing and bus registration.
     * It keeps modId and registryKey so that each entry can also report its own ResourceKey.
     */
    static class ForgeDeferredRegister<T> implements cybetro.lib.platform.DeferredRegister<T> {
        private final net.minecraftforge.registries.DeferredRegister<T> deferredRegister;
        private final String modId;
        private final ResourceKey<? extends Registry<T>> registryKey;

        ForgeDeferredRegister(String modId, ResourceKey<? extends Registry<T>> registryKey) {
            // Forge is given the registry's location, taken from the key with m_135782_(), and the
            // mod id as the namespace.
            this.deferredRegister = net.minecraftforge.registries.DeferredRegister.create(registryKey.m_135782_(), modId);
            this.modId = modId;
            this.registryKey = registryKey;
        }

        @Override
        public <I extends T> RegistrySupplier<I> register(final String name, Supplier<? extends I> supplier) {
            // Builds the full id from modId and name, for example "cybetro" and "bullet" give
            // cybetro:bullet.
            final ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modId, name);
            // This is an unchecked cast: the key is built for the registry's element type T and
            // narrowed to I, because the entry lives in that same registry.
            final ResourceKey<I> resourceKey = (ResourceKey<I>) ResourceKey.m_135785_(registryKey, id);
            // The supplier is not called here; Forge runs it later, when registration happens,
            // which is why callers receive a handle instead of the object.
            RegistryObject<I> registryObject = deferredRegister.register(name, supplier);
            return new RegistrySupplier<I>() {
                @Override
                public Holder<I> asHolder() {
                    // getHolder() returns an Optional, and calling get() on it throws if the entry
                    // has not been registered yet.
                    return registryObject.getHolder().get();
                }

                @Override
                public ResourceKey<I> getResourceKey() {
                    return resourceKey;
                }

                @Override
                public I get() {
                    // Resolves through Forge each time it is called, so there is nothing to return
                    // until registration has run.
                    return registryObject.get();
                }
            };
        }

        @Override
        public void register() {
            // Uses the mod event bus from CybetroModForge.CONTEXT. Entries are filled in only when
            // Forge's registry events fire on that bus.
            deferredRegister.register(CybetroModForge.CONTEXT.getModEventBus());
        }
    }
}
