/*
 * create asks CybetroPlatform.INSTANCE for the implementation for a namespace and registry key.
 * Entries are added by id with a supplier, and each one returns a RegistrySupplier handle.
 */
package cybetro.lib.platform;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface DeferredRegister<T> {
    static <T> DeferredRegister<T> create(String namespace, ResourceKey<? extends Registry<T>> key) {
        return CybetroPlatform.INSTANCE.deferredRegister(namespace, key);
    }
    
    <I extends T> RegistrySupplier<I> register(String id, Supplier<? extends I> sup);

    void register();
}
