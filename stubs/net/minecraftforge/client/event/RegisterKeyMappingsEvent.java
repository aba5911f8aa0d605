// Stand-in for Forge 47's RegisterKeyMappingsEvent.
package net.minecraftforge.client.event;

import com.google.common.collect.ObjectArrays;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public void register(KeyMapping key) {
        Options options = Minecraft.m_91087_().f_91066_;
        options.f_92059_ = ObjectArrays.concat(options.f_92059_, key);
    }
}
