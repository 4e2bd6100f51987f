/*
 * Checks WalletCancellation.isCancellation, which walks an exception's cause chain looking for a
 * CancellationException. It must match directly or two causes deep. It must stop without looping
 * when two exceptions cause each other, and return false for null.
 */
package com.dortania.app.data.wallet

import java.util.concurrent.CancellationException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WalletCancellationTest {

    @Test
    fun findsCancellationDirectlyOrInCauses() {
        assertTrue(WalletCancellation.INSTANCE.isCancellation(CancellationException("closed")))
        val nested = IllegalStateException("outer", RuntimeException("inner", CancellationException("closed")))
        assertTrue(WalletCancellation.INSTANCE.isCancellation(nested))
    }

    @Test
    fun stopsOnCauseCycleAndNull() {
        val first = RuntimeException("first")
        val second = RuntimeException("second", first)
        first.initCause(second)
        assertFalse(WalletCancellation.INSTANCE.isCancellation(first))
        assertFalse(WalletCancellation.INSTANCE.isCancellation(null))
    }
}
