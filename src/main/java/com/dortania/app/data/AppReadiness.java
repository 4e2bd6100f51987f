package com.dortania.app.data;

import I2.Unit;

import M2.Continuation;

import N2.CoroutineSingletons;

import h3.A_2;
import h3.j0_2;
import h3.n_2;
import h3.o_2;

public final class AppReadiness {
    public static final int $stable = 8;
    // Completed once by markReady(); awaitReady() suspends until then.
    private final n_2 ready = A_2.b();

    public final Object awaitReady(Continuation continuation) {
        Object result = ((o_2) ready).A(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }


    public final void markReady() {
        if (!((j0_2) ready).V()) {
            n_2 readySignal = ready;
            Unit unit = Unit.INSTANCE;
            ((o_2) readySignal).X(unit);
        }
    }
}
