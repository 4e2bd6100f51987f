// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as Ktor's OkHttp callback resumes it: its state and resumeWith.
package calls

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

interface CallState

abstract class HttpCall {
    @Volatile
    @JvmField
    var state: Any? = null

    abstract fun resumeWith(result: Any?)

    companion object {
        val stateField: AtomicReferenceFieldUpdater<HttpCall, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(HttpCall::class.java, Any::class.java, "state")
    }
}
