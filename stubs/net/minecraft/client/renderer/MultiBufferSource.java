// Stand-in for Minecraft 1.20.1's MultiBufferSource.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        /**
         * Keeps one builder per type and never draws; Minecraft ends the previous batch when the
         * type changes.
         */
        public BufferBuilder m_6299_(RenderType renderType) { return buffers.computeIfAbsent(renderType, type -> new BufferBuilder()); }
    }
}
