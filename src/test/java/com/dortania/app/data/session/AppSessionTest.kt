/*
 * Checks that AppSession keeps a connected wallet in the preferences store. A second AppSession on
 * the same store, standing for the next start, restores it, and clearWallet empties both the
 * in-memory address and the saved address and token.
 */
package com.dortania.app.data.session

import android.app.Application
import com.dortania.app.data.local.TestPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: a plain-JVM coroutine cancellation loads the real android.os.Build outside the sandbox and breaks later Robolectric tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSessionTest {
    @get:Rule val preferences = TestPreferences()

    @Test
    fun connectedWalletIsKeptAcrossStartsUntilCleared() = runBlocking {
        val store = preferences.store()
        AppSession(store).setWalletConnected("Addr1", "token-1", "https://wallet.example", "mainnet-beta")

        val nextStart = AppSession(store)
        // The new session is restored explicitly before its address is checked.
        nextStart.restoreWallet()
        assertEquals("Addr1", nextStart.walletAddress.value)

        nextStart.clearWallet()
        assertNull(nextStart.walletAddress.value)
        assertNull(store.getWalletAddress())
        assertNull(store.getAuthToken())
    }
}
