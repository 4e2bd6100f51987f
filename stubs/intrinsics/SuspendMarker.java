// Stand-in for Kotlin's COROUTINE_SUSPENDED marker (kotlin.coroutines.intrinsics.CoroutineSingletons).
package intrinsics;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
