// Stand-in for Ktor's timeout config and socket timeout error, handing on to them.
package requests

typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig

object RequestLogger {
    fun timeoutError(request: http.RequestData, cause: Throwable?): Throwable =
        io.ktor.client.plugins.SocketTimeoutException(request.data, cause)
}
