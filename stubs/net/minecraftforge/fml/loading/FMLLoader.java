// Stand-in for Forge 47's FMLLoader.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLLoader {
    /**
     * Always CLIENT in this stub; Forge reports the side actually running.
     */
    public static Dist getDist() { return Dist.CLIENT; }
}
