// Stand-in for Ktor's redirect, lifecycle and validation helpers (obfuscated package i2); never reached here: the served Ktor runs them.
package i2

import io.ktor.http.HttpStatusCode
import kotlin.coroutines.Continuation

object I_2 {
    val a: Set<Any?> = setOf(
        HttpStatusCode.MovedPermanently, HttpStatusCode.Found, HttpStatusCode.TemporaryRedirect,
        HttpStatusCode.PermanentRedirect, HttpStatusCode.SeeOther,
    )

    fun a(sender: Any?, request: Any?, call: Any?, client: Any?, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("redirects: the served Ktor follows them")
}

object J_2 {
    val a: Any = "io.ktor.client.plugins.HttpRequestLifecycle"
}

object w_2 {
    fun b(validators: List<*>, response: Any?, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("response validation: the served Ktor runs it")
}
