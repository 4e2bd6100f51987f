// Stand-in for Ktor's HttpClient (obfuscated package c2): the served type, and its receive pipeline under the given member name.
package c2

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias e_2 = HttpClient

val e_2.k: HttpReceivePipeline get() = receivePipeline

// The pipeline run with the caller's frame as its continuation.
fun HttpReceivePipeline.a(context: Any?, subject: Any?, completion: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { execute(context as Unit, subject as HttpResponse) }
    return call.startCoroutineUninterceptedOrReturn(completion)
}
