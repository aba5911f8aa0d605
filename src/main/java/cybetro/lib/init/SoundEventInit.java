package cybetro.lib.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class SoundEventInit {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create("cybetro", Registries.f_256840_);

    public static final RegistrySupplier<SoundEvent> GUN_SHOOT = register("item.gun.shoot");


    /**
     * The location string is used both as the registry name and as the sound event id, for example
     * item.gun.shoot becomes cybetro:item.gun.shoot.
     */
    public static RegistrySupplier<SoundEvent> register(String location) {
        return SOUND_EVENTS.register(location, () -> SoundEvent.m_262824_(new ResourceLocation("cybetro", location)));
    }

    public static void init() {
        SOUND_EVENTS.register();
    }
}
