/*
 * Pins chainSyncState's mapping of a connection flag, a sync flag and a count onto Ready, Syncing
 * or Unavailable, with one case per assertion.
 */
package com.dortania.app.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test

class ChainSyncStateTest {

    @Test
    fun mapsConnectionSyncAndLag() {
        assertEquals(ChainSyncState.Unavailable, ChainSyncStateKt.chainSyncState(false, true, 0))
        assertEquals(ChainSyncState.Ready, ChainSyncStateKt.chainSyncState(true, true, 5))
        assertEquals(ChainSyncState.Syncing, ChainSyncStateKt.chainSyncState(true, false, 3))
        // Unsynced with a count of 0 falls to Unavailable rather than Syncing.
        assertEquals(ChainSyncState.Unavailable, ChainSyncStateKt.chainSyncState(true, false, 0))
    }
}
