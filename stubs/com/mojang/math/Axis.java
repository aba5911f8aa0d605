// Stand-in for Minecraft 1.20.1's Axis.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis f_252403_ = d -> new Quaternionf().rotationZ((float) Math.toRadians(d));

    Quaternionf m_252977_(float degrees);
}
