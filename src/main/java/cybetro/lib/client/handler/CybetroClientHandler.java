/*
 * Keeps a single client-side camera shake in static fields. startShake sets its magnitude,
 * duration and entity; clientTick counts the duration down and then decays the magnitude;
 * cameraAnglesCompute jitters angles while the magnitude is above zero. renderGui separately draws
 * the held gun's bullet count over its magazine size.
 */
package cybetro.lib.client.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import cybetro.lib.item.GunItem;

@OnlyIn(Dist.CLIENT)
public class CybetroClientHandler {
    private static float shakeMagnitude = 0;
    private static int shakeDuration = 0;
    private static Entity shakeEntity = null;

    public static void clientTick(){

        Minecraft mc = Minecraft.m_91087_();
        if(!mc.m_91104_()) {

            // Magnitude only starts shrinking, by 20% per tick, once duration reaches 0. A
            // magnitude of 1.0 falls to about 0.0092 and is zeroed on the 21st decaying tick.
            if (shakeDuration > 0) {
                shakeDuration--;
            }

            if (shakeDuration <= 0 && shakeMagnitude > 0) {
                shakeMagnitude *= 0.80f;
            }

            // This also zeroes a negative or tiny starting magnitude on the next unpaused tick,
            // even while duration remains.
            if (shakeMagnitude <= 0.01) {
                shakeMagnitude = 0;
            }
        }
    }

    public static void renderGui(GuiGraphics guiGraphics){
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null){
           return;
        }
        ItemStack mainHandItem = player.m_21205_();
        if (mainHandItem.m_41720_() instanceof GunItem gunItem) {
            String text = gunItem.getBulletCount(player.m_21205_())  + "/" + gunItem.getMagSize();
            int textWidth = Minecraft.m_91087_().f_91062_.m_92895_(text);

            // Example: m_85445_() of 480 and a text width of 30 give 240 - 15 = 225, and
            // subtracting 190 draws at x = 35.
            int x = (Minecraft.m_91087_().m_91268_().m_85445_() / 2) - textWidth / 2;

            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, text,
                    x - 190,
                    Minecraft.m_91087_().m_91268_().m_85446_() / 2 + 93,
                    0xFFFFFF);
            guiGraphics.m_280168_().m_85849_();
        }
    }

    public static Vec3 cameraAnglesCompute(Vec3 cameraAngles){
        if (shakeMagnitude > 0 && !Minecraft.m_91087_().m_91104_()) {
            // The x and y offsets are each uniform in [-0.5, 0.5) times magnitude, so a magnitude
            // of 2 moves each by up to 1. z is unchanged.
            return cameraAngles.m_82520_((Math.random() - 0.5) * shakeMagnitude, (Math.random() - 0.5) * shakeMagnitude, 0.0D);
        }
        return cameraAngles;
    }

    public static void startShake(float magnitude, int duration, Entity entity){
        // A new shake replaces the current one rather than adding to it, even when it is weaker.
        shakeMagnitude = magnitude;
        shakeDuration = duration;
        shakeEntity = entity;
    }

    public static Entity getShakeEntity(){
        // The stored entity stays after the shake ends but is returned only while magnitude is
        // positive.
        if (shakeMagnitude <= 0){
            return null;
        }
        return shakeEntity;
    }

}
