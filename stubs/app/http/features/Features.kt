// Stand-in for Ktor client plugins' configs and handler frames (HttpPlainText, HttpCallValidator, HttpTimeout, HttpSend, logging) under invented names.
package app.http.features

import java.nio.charset.Charset

class CharsetConfig {
    val charsets: MutableSet<Charset> = mutableSetOf()
    val charsetQuality: MutableMap<Charset, Float> = mutableMapOf()
    var responseCharsetFallback: Charset = Charsets.UTF_8
}

/** Kind 0 orders charsets by name; kind 1 orders (charset, quality) pairs by quality, highest first. */
class CharsetComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        if (kind == 0) (a as Charset).name().compareTo((b as Charset).name())
        else ((b as Pair<*, *>).second as Float).compareTo((a as Pair<*, *>).second as Float)
}

class AcceptCharsetHandler(val acceptCharset: String, val requestCharset: Charset, continuation: Any?)

class ResponseCharsetHandler(val fallback: Charset, continuation: Any?)

class ResponseValidatorConfig {
    var expectSuccess: Boolean = true
    val responseValidators: MutableList<Any?> = mutableListOf()
    val exceptionHandlers: MutableList<Any?> = mutableListOf()
}

class ResponsePluginConfig

class SendPluginConfig

class TimeoutConfig {
    var requestTimeoutMillis: Long? = null
    var connectTimeoutMillis: Long? = null
    var socketTimeoutMillis: Long? = null
}

class ClientCallInterceptor {
    constructor(client: Any?, continuation: Any?)
    constructor(requestTimeout: Long?, connectTimeout: Long?, socketTimeout: Long?, continuation: Any?)
}

class DefaultResponseValidator(kind: Int, continuation: Any?)

class ExceptionHandlerRunner(handlers: List<Any?>, continuation: Any?, kind: Int)

class ExpectSuccessHandler(expectSuccess: Boolean, continuation: Any?)

class SendHandler(kind: Int, continuation: Any?)

/**
 * Each hook here is a bare object that nothing can be installed on, unlike Ktor's client hooks,
 * which install their handlers into the client's pipelines.
 */
object ClientHooks {
    val setupRequestHook = Any()
    val sendHook = Any()
    val responseErrorHook = Any()
    val requestErrorHook = Any()
    val renderRequestHook = Any()
    val receiveHook = Any()
}

object LifecycleLog {
    val logger = Any()
}
