/*
 * A reflected callable that is also a one-argument function and has an execute action.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface MutableCallable extends ReflectedCallable, Function1 {
    void execute();
}
