// Stand-in for Sponge Mixin's ModifyVariable.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModifyVariable {
    String[] method();
    At at();
    int ordinal() default -1;
    int index() default -1;
    boolean argsOnly() default false;
}
