// Stand-in for kotlinx.coroutines' coroutineScope, handing on to it.
package scope;

import coroutines.SuspendLambdaBase;
import intrinsics.SuspendMarker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class Scopes {
    private Scopes() {
    }

    public static Object coroutineScope(SuspendLambdaBase block, SuspendLambdaBase continuation) {
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope((Function2) block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? SuspendMarker.COROUTINE_SUSPENDED : result;
    }
}
