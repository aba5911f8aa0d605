/*
 * Declares the calls that shared code makes into the mod loader: a side check, deferred
 * registries, spawn eggs, screen shake, animation packets and a gun packet. Callers reach the
 * loader's code only through INSTANCE, which is resolved once when the interface is first
 * initialized.
 */
package cybetro.lib.platform;

import java.util.ServiceLoader;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;

/**
 * Loader-neutral calls; the loader's implementation is named in META-INF/services.
 */
public interface CybetroPlatform {
    /**
     * findFirst takes the first provider the ServiceLoader finds. If none is registered,
     * orElseThrow throws while the interface is being initialized, so every later use of
     * CybetroPlatform fails as well.
     */
    CybetroPlatform INSTANCE = ServiceLoader.load(CybetroPlatform.class).findFirst().orElseThrow();

    boolean isClientSide();

    <T> DeferredRegister<T> deferredRegister(String modId, ResourceKey<? extends Registry<T>> key);

    SpawnEggItem spawnEggItem(Supplier<EntityType<? extends Mob>> type, int primaryColor, int secondaryColor, Item.Properties props);

    void startShake(Level level, double x, double y, double z, double radius, float intensity, int duration);

    void sendAnimationPacket(Level level, int animationType, int entityId, ResourceLocation animationId);

    void gunPacket(int id);
}
