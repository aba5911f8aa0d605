// Stand-in for Minecraft 1.20.1's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }

    public void writeInt(int value) { buf.writeInt(value); }

    public int readInt() { return buf.readInt(); }

    public void writeFloat(float value) { buf.writeFloat(value); }

    public float readFloat() { return buf.readFloat(); }

    public void m_130085_(ResourceLocation location) {
        byte[] bytes = location.toString().getBytes(StandardCharsets.UTF_8);
        // Length is a four-byte int here; the game writes a VarInt.
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public ResourceLocation m_130281_() {
        String[] s = buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString().split(":", 2);
        return new ResourceLocation(s[0], s[1]);
    }
}
