/*
 * Completion handler bound to a PluginHost. When it is invoked with a Throwable it reacts to the
 * failure according to kind, and when invoked with null it does nothing. Either way it returns the
 * unit value.
 */
package app.http.plugins;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import markers.StateMarker;

import scopes.Scopes;

import status.HostStatus;

// On failure, kind 0 cancels the host's scope and kind 1 marks the host as failed.
public final class CompletionCallback implements Function1 {
    /**
     * Fixed by whichever constructor was used: 0 for the one-argument form and 1 for the form
     * taking a StateMarker.
     */
    public final int kind;
    public final PluginHost owner;

    public CompletionCallback(PluginHost owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public CompletionCallback(PluginHost owner, StateMarker marker) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override  // functions.Function1
    public final Object invoke(Object value) {
        // A null value means the watched work finished normally, so neither branch acts.
        Throwable cause = (Throwable)value;
        switch(this.kind) {
            case 0: {
                if(cause != null) {
                    // Cancels with a null cause, so the cancellation carries no Throwable of its
                    // own.
                    Scopes.cancel(this.owner.scope, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                if(cause != null) {
                    this.owner.hostStatus.setValue(HostStatus.FAILED);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
