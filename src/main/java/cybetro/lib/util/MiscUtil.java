/*
 * Static helpers that pass their arguments straight to CybetroPlatform.INSTANCE: a screen shake at
 * a point with range, magnitude and duration, an animation packet by packet id, entity id and
 * animation id, and a gun packet by id.
 */
package cybetro.lib.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import cybetro.lib.platform.CybetroPlatform;

public class MiscUtil {
    public static void startShake(Level level, double pX, double pY, double pZ, double range, float magnitude, int duration) {
        CybetroPlatform.INSTANCE.startShake(level, pX, pY, pZ, range, magnitude, duration);
    }

    public static void sendAnimationPacket(Level level, int packetId, int entityId, ResourceLocation animationId) {
        CybetroPlatform.INSTANCE.sendAnimationPacket(level, packetId, entityId, animationId);
    }

    public static void gunPacket(int packetId) {
        CybetroPlatform.INSTANCE.gunPacket(packetId);
    }
}
