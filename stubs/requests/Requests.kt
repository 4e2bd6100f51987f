// Stand-in for Ktor's socket timeout error, handing on to it.
package requests

object RequestLogger {
    fun timeoutError(request: http.RequestData, cause: Throwable?): Throwable =
        io.ktor.client.plugins.SocketTimeoutException(request.data, cause)
}
