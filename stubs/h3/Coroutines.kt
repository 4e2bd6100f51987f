// Stand-in for kotlinx.coroutines (obfuscated package h3): launch, withContext and job members, handing on to it.
package h3

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface g_2

interface i_2 : g_2 {
    fun resumeWith(value: Any?)
}

object A_2 {
    @Suppress("UNCHECKED_CAST")
    fun t(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    // withContext called with the caller's frame as its continuation.
    fun C(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { withContext(context, block) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}

// A job member of Ktor's request frames (the served Ktor runs its own): ends the job with the failure that [state] holds.
fun Job.X(state: Any?): Any? = (this as CompletableJob).completeExceptionally((state as r_2).cause)

class r_2(val cause: Throwable, val handled: Boolean)
