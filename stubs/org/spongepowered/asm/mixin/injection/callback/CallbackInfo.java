// Stand-in for Sponge Mixin's CallbackInfo.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private boolean cancelled;

    /**
     * Unlike Mixin, cancel() does not check cancellable; Mixin throws there.
     */
    public void cancel() { cancelled = true; }

    public boolean isCancelled() { return cancelled; }
}
