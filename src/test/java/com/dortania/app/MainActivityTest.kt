package com.dortania.app

import android.net.ConnectivityManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.di.AppModule
import com.dortania.app.domain.model.ChainSyncState
import com.dortania.app.domain.model.ProfilePresence
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import standinwallet.StandInWallet

/** The app as it starts: OpenCookieApp's component, MainActivity, the node stand-in and the stand-in wallet. */
class MainActivityTest : AppTest() {
    /** An app whose earlier run saved the stand-in wallet. */
    class SavedWalletApp : NodeApp() {
        override fun onCreate() {
            // The address is saved before super.onCreate, so the app's startup reads find it;
            // onCreate cannot suspend, hence runBlocking.
            runBlocking { PreferencesStore(AppModule.provideDataStore(this@SavedWalletApp)).saveWalletAddress(WALLET) }
            super.onCreate()
        }
    }

    @Test
    fun startWithoutSavedWalletShowsOnboardingAndConnectSavesTheAddress() {
        start()
        waitForText("A fortune cookie on Solana")

        compose.onNodeWithText("CONNECT WALLET").performClick()
        waitForText("Your fortune cookie")

        // The DataStore read runs through whileMainRuns so the main looper keeps turning until the
        // read completes.
        assertEquals(WALLET, whileMainRuns { preferences.getWalletAddress() })
    }

    @Test
    @Config(application = SavedWalletApp::class)
    fun startWithSavedWalletSkipsOnboarding() {
        start()
        waitForText("Your fortune cookie")

        compose.onNodeWithText("A fortune cookie on Solana").assertDoesNotExist()
    }

    @Test
    fun rejectedConnectShowsItsMessageAndRetryConnects() {
        // Set before start so the first connect is rejected; clearAppState resets the mode after
        // the test.
        StandInWallet.mode = StandInWallet.Mode.REJECT
        start()
        waitForText("A fortune cookie on Solana")

        compose.onNodeWithText("CONNECT WALLET").performClick()
        waitForText("The request was rejected in the wallet.")

        StandInWallet.mode = StandInWallet.Mode.READY
        compose.onNodeWithText("Retry").performClick()
        waitForText("Your fortune cookie")
        // A successful retry stores the wallet address in the session, not just the screen change.
        assertEquals(WALLET, app.appSession.walletAddress.value)
    }

    @Test
    @Config(application = SavedWalletApp::class)
    fun losingTheNetworkShowsTheBannerAndItsReturnHidesItAndRefreshes() {
        start()
        waitForText("Your fortune cookie")
        // Any answer from the node puts the session back online: let the start's reads end first.
        waitUntil { app.appSession.chainSyncState.value == ChainSyncState.Ready }
        // Robolectric's shadow of the connectivity manager exposes the callbacks the app
        // registered.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)

        // Every registered callback is told the network was lost, as the platform would do.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        waitForText("You are offline")
        // The cookie screen has checked the profile at start; forget it, so that the refresh on return shows.
        app.appSession.setProfilePresence(ProfilePresence.Unknown)

        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        // The refresh asks the node, which has no profile for this wallet, so presence settles on
        // NotExists.
        waitUntil { app.appSession.profilePresence.value == ProfilePresence.NotExists }
        compose.onNodeWithText("You are offline").assertDoesNotExist()
    }
}
