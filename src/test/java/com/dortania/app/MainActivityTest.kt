package com.dortania.app

import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.data.rpc.RpcEndpointPool
import com.dortania.app.di.AppModule
import com.dortania.app.domain.model.ProfilePresence
import com.dortania.app.util.PublicKey
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import solananode.SolanaNode
import standinwallet.StandInWallet

/** The app as it starts: OpenCookieApp's component, MainActivity, the node stand-in and the stand-in wallet. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** An app whose earlier run saved the stand-in wallet. */
    class SavedWalletApp : OpenCookieApp() {
        override fun onCreate() {
            runBlocking { PreferencesStore(AppModule.provideDataStore(this@SavedWalletApp)).saveWalletAddress(WALLET) }
            super.onCreate()
        }
    }

    companion object {
        val WALLET: String = PublicKey(StandInWallet.publicKey).toBase58()
        private lateinit var node: SolanaNode

        @JvmStatic
        @BeforeClass
        fun startNode() {
            node = SolanaNode().start()
            node.fund(WALLET, 5_000_000_000)
            System.setProperty(RpcEndpointPool.OVERRIDE_PROPERTY, node.url())
        }

        @JvmStatic
        @AfterClass
        fun stopNode() {
            System.clearProperty(RpcEndpointPool.OVERRIDE_PROPERTY)
            node.close()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: OpenCookieApp = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        StandInWallet.mode = StandInWallet.Mode.READY
        runBlocking { app.appSession.clearWallet() }
    }

    private fun start() {
        ActivityScenario.launch(MainActivity::class.java)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithText(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text))

    @Test
    fun startWithoutSavedWalletShowsOnboardingAndConnectSavesTheAddress() {
        start()
        waitForText("A fortune cookie on Solana")

        compose.onNodeWithText("CONNECT WALLET").performClick()
        waitForText("Your fortune cookie")

        assertEquals(WALLET, runBlocking { PreferencesStore(AppModule.provideDataStore(app)).getWalletAddress() })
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
        StandInWallet.mode = StandInWallet.Mode.REJECT
        start()
        waitForText("A fortune cookie on Solana")

        compose.onNodeWithText("CONNECT WALLET").performClick()
        waitForText("The request was rejected in the wallet.")

        StandInWallet.mode = StandInWallet.Mode.READY
        compose.onNodeWithText("Retry").performClick()
        waitForText("Your fortune cookie")
        assertEquals(WALLET, app.appSession.walletAddress.value)
    }

    @Test
    @Config(application = SavedWalletApp::class)
    fun losingTheNetworkShowsTheBannerAndItsReturnHidesItAndRefreshes() {
        start()
        waitForText("Your fortune cookie")
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)

        connectivity.networkCallbacks.forEach { it.onLost(network) }
        waitForText("You are offline")
        // The cookie screen has checked the profile at start; forget it, so that the refresh on return shows.
        app.appSession.setProfilePresence(ProfilePresence.Unknown)

        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        compose.waitUntil(15_000) { app.appSession.profilePresence.value == ProfilePresence.NotExists }
        compose.onNodeWithText("You are offline").assertDoesNotExist()
    }
}
