// Stand-in for Minecraft 1.20.1's TagKey.
package net.minecraft.tags;

public record TagKey<T>(String name) {
}
