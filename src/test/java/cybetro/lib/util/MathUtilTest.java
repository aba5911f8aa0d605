/*
 * Round-trips pitch and yaw pairs through MathUtil: a point built 2 away from o at the given
 * angles must lie 2 away and give the same angles back within 1e-3.
 */
package cybetro.lib.util;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class MathUtilTest {
    @Test
    void anglesAndPositionsAgree() {
        Vec3 o = new Vec3(1, 2, 3);
        for (float[] a : new float[][] {{0, 90}, {30, -45}, {-60, 170}}) {
            Vec3 e = MathUtil.rotationToPosition(o, 2, a[0], a[1]);
            assertEquals(2, e.m_82554_(o), 1e-5);
            assertEquals(a[0], MathUtil.positionToPitch(o, e), 1e-3);
            assertEquals(a[1], MathUtil.positionToYaw(o, e), 1e-3);
        }
        // Coincident points give 0 for both angles.
        assertEquals(0, MathUtil.positionToPitch(o, o));
        assertEquals(0, MathUtil.positionToYaw(o, o));
    }
}
