// Stand-in for Forge 47's DeferredRegister.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceLocation registryName;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ResourceLocation registryName, String modid) { this.registryName = registryName; this.modid = modid; }

    public static <T> DeferredRegister<T> create(ResourceLocation registryName, String modid) { return new DeferredRegister<>(registryName, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation id = new ResourceLocation(modid, name);
        RegistryObject<I> object = new RegistryObject<>(id);
        entries.add(() -> object.value = Registry.m_122965_((Registry<T>) BuiltInRegistries.f_257047_.m_7745_(registryName), id, sup.get()));
        return object;
    }

    /**
     * Unlike Forge, every RegisterEvent runs all entries, whichever registry it names.
     */
    public void register(IEventBus bus) { bus.addListener((Event e) -> { if (e instanceof RegisterEvent) entries.forEach(Runnable::run); }); }
}
