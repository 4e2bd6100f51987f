// Stand-in for Ktor's ConnectTimeoutException, handing on to it.
package timeouts

typealias ConnectTimeoutError = io.ktor.client.network.sockets.ConnectTimeoutException
