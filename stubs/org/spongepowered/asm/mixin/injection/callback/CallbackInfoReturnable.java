// Stand-in for Sponge Mixin's CallbackInfoReturnable.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public R getReturnValue() { return returnValue; }

    public void setReturnValue(R returnValue) {
        this.returnValue = returnValue;
        // There is no cancellable check here, while Mixin throws when the injector is not
        // cancellable.
        cancel();
    }
}
