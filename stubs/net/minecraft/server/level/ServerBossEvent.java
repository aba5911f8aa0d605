// Stand-in for Minecraft 1.20.1's ServerBossEvent.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {}

    /**
     * Empty here; the real method sends the bar to the player.
     */
    public void m_6543_(ServerPlayer player) {}

    public void m_6539_(ServerPlayer player) {}
}
