/*
 * Checks that PendingTransactionCodec turns a list of pending transactions into a string and back
 * without loss, and that decoding null gives an empty list.
 */
package com.dortania.app.data.local

import com.dortania.app.data.transaction.Action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PendingTransactionCodecTest {

    @Test
    fun roundTripsPendingTransactions() {
        val pending = listOf(
            PendingTransaction("sig1", Action.BreakCookie.INSTANCE, 1_700_000_000_000),
            PendingTransaction("sig2", Action.CloseUser.INSTANCE, 1_700_000_001_000),
        )
        assertEquals(pending, PendingTransactionCodec.decode(PendingTransactionCodec.encode(pending)))
        assertTrue(PendingTransactionCodec.decode(null).isEmpty())
    }
}
