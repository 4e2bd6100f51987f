// Stand-in for Kotlin's SuspendLambda (a suspending lambda's frame, obfuscated O2.i_2): resumes the frame and hands its outcome to the caller's continuation.
package O2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i_2(arity: Int, private val completion: Continuation<Any?>) : Continuation<Any?> {
    /** Runs the frame from its saved step; a failure reaches it as the Result (J2.o_2.e0 throws it). */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(if (result.isFailure) result else result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion.resumeWith(outcome)
    }
}
