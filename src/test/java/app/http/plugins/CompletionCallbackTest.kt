/*
 * Tests CompletionCallback on a PluginHost with a fresh Job scope and an ACTIVE status flow.
 * Without a StateMarker, a non-null cause cancels the scope. With one, it sets the status to
 * FAILED and leaves the scope active. A null cause changes neither the scope nor the status.
 */
package app.http.plugins

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import markers.StateMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import status.HostStatus

class CompletionCallbackTest {
    /**
     * Each call makes its own scope and status flow, so no case affects another.
     */
    private fun host() = PluginHost(CoroutineScope(Job()), MutableStateFlow(HostStatus.ACTIVE))

    @Test
    fun failureCancelsScopeOrMarksHostFailed() {
        val cancelled = host()
        CompletionCallback(cancelled).invoke(RuntimeException())
        assertFalse(cancelled.scope.isActive)

        val failed = host()
        CompletionCallback(failed, object : StateMarker {}).invoke(RuntimeException())
        assertEquals(HostStatus.FAILED, failed.hostStatus.value)
        assertTrue(failed.scope.isActive)
    }

    @Test
    fun nullCauseDoesNothing() {
        val host = host()
        assertEquals(Unit, CompletionCallback(host).invoke(null))
        assertEquals(Unit, CompletionCallback(host, object : StateMarker {}).invoke(null))
        assertTrue(host.scope.isActive)
        assertEquals(HostStatus.ACTIVE, host.hostStatus.value)
    }
}
