/*
 * Acts as a one-time gate: coroutines call awaitReady() and suspend until some caller invokes
 * markReady(), which completes a shared CompletableDeferred with Unit and releases every waiter at
 * once.
 */
package com.dortania.app.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class AppReadiness {
    public static final int $stable = 8;
    // Completed once by markReady(); awaitReady() suspends until then.
    private final CompletableDeferred ready = CompletableDeferredKt.CompletableDeferred((Job) null);

    public final Object awaitReady(Continuation continuation) {
        Object result = ((CompletableDeferred) ready).await(continuation);
        // A pending deferred yields COROUTINE_SUSPENDED, which must be passed up unchanged so the
        // coroutine machinery resumes the caller later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }


    public final void markReady() {
        // Repeat calls are no-ops.
        if (!((Job) ready).isCompleted()) {
            CompletableDeferred readySignal = ready;
            Unit unit = Unit.INSTANCE;
            ((CompletableDeferred) readySignal).complete(unit);
        }
    }
}
