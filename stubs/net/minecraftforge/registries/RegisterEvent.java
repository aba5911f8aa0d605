// Stand-in for Forge 47's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's RegisterEvent, this carries no registry key.
 */
public class RegisterEvent extends Event {
}
