// Stand-in for Minecraft 1.20.1's Component.
package net.minecraft.network.chat;

public interface Component {
    static Component m_237115_(String key) { return new Translatable(key); }

    record Translatable(String key) implements Component {}
}
