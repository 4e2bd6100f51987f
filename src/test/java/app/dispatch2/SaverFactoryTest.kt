/*
 * Tests three SaverFactory constructions. The first wraps request data and an HttpCall, and its
 * onFailure resumes the call with a failed Result. The second takes an Int and adds layout nodes.
 * The third takes a serializer lookup and an Int, and caches services per class. failureFor builds
 * a request with a 1500 ms connect timeout, triggers onFailure and returns the exception the call
 * was resumed with.
 */
package app.dispatch2

import calls.HttpCall
import failures.WrappingIOException
import http.RequestData
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import java.net.SocketTimeoutException
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.serializer
import network.NetworkCall
import nodes.LayoutTreeNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaverFactoryTest {
    private fun failureFor(e: java.io.IOException): Throwable {
        val request = HttpRequestBuilder().apply {
            url("http://node.test/rpc")
            // The connect timeout stored as a capability is the value the mapped message must
            // quote.
            setCapability(HttpTimeoutCapability, HttpTimeoutConfig(connectTimeoutMillis = 1500))
        }.build()
        var resumed: Any? = null
        val call = object : HttpCall() {
            override fun resumeWith(result: Any?) {
                resumed = result
            }
        }
        SaverFactory(RequestData(request), call).onFailure(object : NetworkCall {}, e)
        // The cast and the !! fail the test if the call was not resumed with a failed Result.
        return (resumed as Result<*>).exceptionOrNull()!!
    }

    @Test
    fun mapsHttpFailures() {
        val connect = failureFor(SocketTimeoutException("connect timed out"))
        // A SocketTimeoutException saying "connect timed out" comes back as a
        // ConnectTimeoutException with the URL and the timeout in its message.
        assertTrue(connect is ConnectTimeoutException)
        assertTrue(connect.message!!, connect.message!!.contains("url=http://node.test/rpc, connect_timeout=1500 ms"))

        val read = failureFor(SocketTimeoutException("Read timed out"))
        // A read timeout stays a plain SocketTimeoutException, and its message names the socket
        // timeout.
        assertTrue(read is SocketTimeoutException && read !is ConnectTimeoutException)
        assertTrue(read.message!!, read.message!!.contains("socket_timeout"))

        val cause = IllegalStateException("closed")
        // A WrappingIOException is unwrapped to the very same cause instance.
        assertSame(cause, failureFor(WrappingIOException("wrapped", cause)))
    }

    @Test
    fun depthSortedSetRefusesUnattachedNode() {
        val e = assertThrows(IllegalStateException::class.java) { SaverFactory(15).addNode(LayoutTreeNode()) }
        assertEquals("DepthSortedSet.add called on an unattached node", e.message)
    }

    @Test
    fun serviceCacheComputesOncePerClass() {
        // Both kinds must give the same caching behaviour.
        for (kind in listOf(21, 23)) {
            var calls = 0
            val cache = SaverFactory({ _: KClass<*> -> calls++; String.serializer() }, kind)
            assertSame(String.serializer(), cache.getCachedService(String::class))
            assertSame(String.serializer(), cache.getCachedService(String::class))
            // Two lookups of one class call the lookup function only once.
            assertEquals(1, calls)
        }
    }
}
