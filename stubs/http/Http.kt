// Stand-in for Ktor's HttpRequestData as the OkHttp callback reads it, handing on to it.
package http

import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.request.HttpRequestData

class RequestData(@JvmField val data: HttpRequestData) {
    val url get() = data.url

    fun timeoutConfig(): Any? = data.getCapabilityOrNull(HttpTimeoutCapability)
}
