// Stand-in for Kotlin's Continuation, handing on to kotlin.coroutines.Continuation.
package continuation;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
