/*
 * Holds the resume point and last result for PluginHost.handle, and routes every resumption back
 * into that method.
 */
package app.http.plugins;

import coroutines.BaseContinuation;

// Continuation state for the owner's suspending handle call; resuming re-enters that call.
public final class SuspendingContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final PluginHost owner;

    public SuspendingContinuation(PluginHost owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override  // coroutines.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the top bit while keeping the lower bits, so the saved resume point survives
        // beside the flag.
        this.label |= 0x80000000;
        // Passes this object as the continuation so handle can read label and result.
        return this.owner.handle(null, this);
    }
}
