// Stand-in for kotlinx.coroutines (obfuscated package h3): scope, launch, withContext and job parts, handing on to it.
package h3

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias y_2 = kotlinx.coroutines.CoroutineScope

interface g_2

interface i_2 : g_2 {
    fun resumeWith(value: Any?)
}

object A_2 {
    @Suppress("UNCHECKED_CAST")
    fun t(scope: y_2, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    // withContext called with the caller's frame as its continuation.
    fun C(context: CoroutineContext, block: suspend y_2.() -> Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { withContext(context, block) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}

// Job parts of Ktor's request frames (the served Ktor runs its own): kotlinx's Job, which AppReadiness names too.
typealias Z_2 = Job
typealias p_2 = Job
typealias j0_2 = Job
typealias b0_2 = CompletableJob

@Suppress("UNCHECKED_CAST")
fun Z_2.n(handler: Any?): Any? = invokeOnCompletion(handler as (Throwable?) -> Unit)

// Ends the job with the failure that [state] holds.
fun j0_2.X(state: Any?): Any? = (this as CompletableJob).completeExceptionally((state as r_2).cause)

fun b0_2.l0(): Boolean = complete()

fun r0(parent: p_2?): b0_2 = Job(parent)

class r_2(val cause: Throwable, val handled: Boolean)

object v_2 {
    val e: Any = Job
}
