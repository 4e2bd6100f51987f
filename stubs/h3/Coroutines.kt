// Stand-in for kotlinx.coroutines (obfuscated package h3): scope, launch, withContext and job parts, handing on to it.
package h3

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

// Job parts that only Ktor's own frames (never reached here: the served Ktor runs them) name.
interface Z_2 {
    fun n(handler: Any?): Any?
}

interface p_2 : Z_2

interface j0_2 {
    fun X(state: Any?): Any?
}

interface b0_2 : j0_2, p_2 {
    fun l0(): Boolean
}

fun r0(parent: p_2?): b0_2 = throw UnsupportedOperationException("Ktor's request job: the served Ktor makes it")

class r_2(val cause: Throwable, val handled: Boolean)

object v_2 {
    val e: Any = Job
}
