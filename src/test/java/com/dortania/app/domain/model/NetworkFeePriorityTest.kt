/*
 * Checks that a stored fee priority reads back as the same value, and that an unknown string or
 * null reads as Standard.
 */
package com.dortania.app.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkFeePriorityTest {

    @Test
    fun fromStoredReadsSavedValueAndFallsBackToStandard() {
        assertEquals(NetworkFeePriority.Fast, NetworkFeePriority.fromStored(NetworkFeePriority.Fast.toStoredValue()))
        assertEquals(NetworkFeePriority.Standard, NetworkFeePriority.fromStored("turbo"))
        assertEquals(NetworkFeePriority.Standard, NetworkFeePriority.fromStored(null))
    }
}
