package com.dortania.app.data.session

import android.app.Application
import com.dortania.app.data.local.testPreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: a plain-JVM coroutine cancellation loads the real android.os.Build outside the sandbox and breaks later Robolectric tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSessionTest {
    @get:Rule val folder = TemporaryFolder()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After fun tearDown() = scope.cancel()

    @Test
    fun connectedWalletIsKeptAcrossStartsUntilCleared() = runBlocking {
        val store = testPreferencesStore(folder.root, scope)
        AppSession(store).setWalletConnected("Addr1", "token-1", "https://wallet.example", "mainnet-beta")

        val nextStart = AppSession(store)
        nextStart.restoreWallet()
        assertEquals("Addr1", nextStart.walletAddress.value)

        nextStart.clearWallet()
        assertNull(nextStart.walletAddress.value)
        assertNull(store.getWalletAddress())
        assertNull(store.getAuthToken())
    }
}
