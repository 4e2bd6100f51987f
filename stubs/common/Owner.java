// Stand-in for Kotlin's precondition and lazy helpers (error, lazy), handing on to them.
package common;

import kotlin.jvm.functions.Function0;

public final class Owner {
    private Owner() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static kotlin.Lazy lazy(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
