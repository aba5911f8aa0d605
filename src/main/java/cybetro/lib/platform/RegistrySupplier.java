/*
 * A handle to one registered entry that gives its value, its Holder and its ResourceKey.
 */
package cybetro.lib.platform;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public interface RegistrySupplier<T> extends Supplier<T> {
    Holder<T> asHolder();

    ResourceKey<T> getResourceKey();

    @Override
    T get();
}
