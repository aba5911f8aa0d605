// Stand-in for Minecraft 1.20.1's BufferBuilder: records the vertices it is given.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores each finished vertex as an object in a public list, unlike Minecraft's BufferBuilder,
 * which packs vertices into a byte buffer.
 */
public class BufferBuilder implements VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    private Vertex next = new Vertex();

    public static class Vertex {
        public float x, y, z, red, green, blue, alpha, u, v, normalX, normalY, normalZ;
        public int overlay, light;
    }

    public VertexConsumer m_5483_(double x, double y, double z) { next.x = (float) x; next.y = (float) y; next.z = (float) z; return this; }
    public VertexConsumer m_85950_(float red, float green, float blue, float alpha) { next.red = red; next.green = green; next.blue = blue; next.alpha = alpha; return this; }
    public VertexConsumer m_7421_(float u, float v) { next.u = u; next.v = v; return this; }
    public VertexConsumer m_86008_(int overlay) { next.overlay = overlay; return this; }
    public VertexConsumer m_85969_(int light) { next.light = light; return this; }
    public VertexConsumer m_5601_(float x, float y, float z) { next.normalX = x; next.normalY = y; next.normalZ = z; return this; }
    public void m_5752_() { vertices.add(next); next = new Vertex(); }
}
