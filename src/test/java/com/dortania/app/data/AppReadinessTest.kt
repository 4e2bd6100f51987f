/*
 * Checks that AppReadiness.awaitReady suspends until markReady is called. It also checks that
 * calling markReady a second time does no harm and that awaiting afterwards returns at once.
 */
package com.dortania.app.data

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppReadinessTest {

    @Test
    fun awaitSuspendsUntilMarkedReadyAndASecondMarkIsHarmless() = runBlocking {
        val readiness = AppReadiness()
        // UNDISPATCHED runs the waiter up to its first suspension before async returns, so the
        // next assertion sees it actually parked.
        val waiter = async(start = CoroutineStart.UNDISPATCHED) { readiness.awaitReady() }
        assertFalse(waiter.isCompleted)

        readiness.markReady()
        readiness.markReady()
        waiter.await()
        assertTrue(waiter.isCompleted)
        // Already ready: returns at once.
        readiness.awaitReady()
        Unit
    }
}
