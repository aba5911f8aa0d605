// Stand-in for Forge 47's Mod.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid() default "";
        Bus bus() default Bus.FORGE;
        /**
         * The default is empty here, while Forge defaults to both the client and the dedicated
         * server.
         */
        Dist[] value() default {};
        enum Bus { FORGE, MOD }
    }
}
