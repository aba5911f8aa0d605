package cybetro.lib.util;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class MathUtil {
    /**
     * <p>
     * 将实体方向向量转换为俯仰角//(Pitch).
     * </p>
     *
     * @param start the start pos of the raycast
     * @param end the end pos of the raycast
     * @return an angle in the direction of EntityPos
     */
    public static float positionToPitch(Vec3 start, Vec3 end) {
        return positionToPitch(end.m_82546_(start));
    }

    /**
     * <p>
     * 将实体方向向量转换为偏航角//(yaw).
     * </p>
     *
     * @param start the start pos of the raycast
     * @param end the end pos of the raycast
     * @return an angle in the direction of EntityPos
     */
    public static float positionToYaw(Vec3 start, Vec3 end) {
        return positionToYaw(end.m_82546_(start));
    }

    /**
     * <p>
     * 将实体方向向量转换为俯仰角//(Pitch).
     * </p>
     *
     * @param vec3 实体的方向矢量
     * @return an angle in the direction of EntityPos
     */
    public static float positionToPitch(Vec3 vec3) {
        return positionToPitch(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
    }

    /**
     * <p>
     * 将实体方向向量转换为偏航角//(yaw).
     * </p>
     *
     * @param vec3 实体的方向矢量
     * @return an angle in the direction of EntityPos
     */
    public static float positionToYaw(Vec3 vec3) {
        return positionToYaw(vec3.f_82479_, vec3.f_82481_);
    }

    /**
     * 将实体方向向量转换为俯仰角(Pitch).
     *
     * @param diffX the x of the looked at vec obtaining by viewer vec minus target vec
     * @param diffY the y of the looked at vec obtaining by viewer vec minus target vec
     * @param diffZ the z of the looked at vec obtaining by viewer vec minus target vec
     * @return an angle in the direction of EntityPos
     */
    public static float positionToPitch(double diffX, double diffY, double diffZ) {
        // A vector shorter than 1e-5 on both axes returns 0 instead of an undefined angle.
        double horizontalDist = Math.sqrt(diffX * diffX + diffZ * diffZ);
        return !(Math.abs(diffY) > 1.0E-5F) && !(Math.abs(horizontalDist) > 1.0E-5F) ? 0 : (float)(Mth.m_14136_(diffY, horizontalDist) * (180.0F / (float)Math.PI));
    }

    /**
     * 将实体方向向量转换为偏航角(yaw).
     *
     * @param diffX the x of the looked at vec obtaining by viewer vec minus target vec
     * @param diffZ the z of the looked at vec obtaining by viewer vec minus target vec
     * @return an angle in the direction of EntityPos
     */
    public static float positionToYaw(double diffX, double diffZ) {
        // Yaw here is atan2(z, x) in degrees, measured from +X toward +Z. For example, (0, 1)
        // gives 90, and a near-zero vector gives 0.
        return !(Math.abs(diffZ) > 1.0E-5F) && !(Math.abs(diffX) > 1.0E-5F) ? 0 : (float)(Mth.m_14136_(diffZ, diffX) * (180.0F / (float)Math.PI));
    }

    /**
     * 将 rotation 转换为 position
     *
     * @param r     position距离原点长度 （点到原点的距离）
     * @param pitch pitch
     * @param yaw   yaw
     * @return 如果想得到 原点pos 和 目标点pos, 请+上原点pos
     */
    public static Vec3 rotationToPosition(float r, float pitch, float yaw) {
        // 计算目标位置的 x、y、z 坐标分量
        // This is the inverse of positionToYaw and positionToPitch. For example, r=2, pitch=0,
        // yaw=90 gives about (0, 0, 2).
        double endPosX = r * Math.cos(yaw * ((float)Math.PI / 180F)) * Math.cos(pitch * ((float)Math.PI / 180F));  // 沿 x 轴的分量：cos(yaw) 和 cos(pitch)
        double endPosY = r * Math.sin(pitch * ((float)Math.PI / 180F));  // 沿 y 轴的分量：sin(pitch)（即高度）
        double endPosZ = r * Math.sin(yaw * ((float)Math.PI / 180F)) * Math.cos(pitch * ((float)Math.PI / 180F)); // 沿 z 轴的分量：sin(yaw) 和 cos(pitch)

        return new Vec3(endPosX, endPosY, endPosZ);
    }

    /**
     * 将 rotation 转换为 position
     *
     * @param startPos 原点pos
     * @param r        目标点距离原点长度 （点到原点的距离）
     * @param pitch    pitch
     * @param yaw      yaw
     * @return 目标点pos
     */
    public static Vec3 rotationToPosition(Vec3 startPos, float r, float pitch, float yaw) {
        // The offset is relative to the origin, so adding startPos gives an absolute point.
        return startPos.m_82549_(rotationToPosition(r, pitch, yaw));
    }
}
