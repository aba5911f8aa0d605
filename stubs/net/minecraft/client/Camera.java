// Stand-in for Minecraft 1.20.1's Camera.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public float xRot, yRot;
    public Vec3 position = new Vec3(0.0, 0.0, 0.0);

    /**
     * Stores the angles only, while Minecraft's Camera also rebuilds its rotation and direction
     * vectors.
     */
    public void m_90572_(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
    public float m_90589_() { return xRot; }
    public float m_90590_() { return yRot; }
    public Vec3 m_90583_() { return position; }
}
