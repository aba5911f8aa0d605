/*
 * Three hooks a ray user exposes: a flag, a target point and an end-point callback.
 */
package cybetro.lib.entity;

import net.minecraft.world.phys.Vec3;

public interface RayAttackUser {
  boolean isRayFollowingHeadRotation();
  
  Vec3 getRayRotationTarget();
  
  void updateRayEnd(Vec3 rayEnd);
}
