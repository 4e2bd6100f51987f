// Stand-in for kotlinx.coroutines' CoroutineScope.cancel, handing on to it.
package scopes;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;

public final class Scopes {
    private Scopes() {
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
