package com.dortania.app.ui.screens.profile

import android.content.ClipboardManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dortania.app.MainActivity
import com.dortania.app.OpenCookieApp
import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.data.rpc.RpcEndpointPool
import com.dortania.app.di.AppModule
import com.dortania.app.domain.model.AppLanguage
import com.dortania.app.domain.model.ChainSyncState
import com.dortania.app.domain.model.NetworkFeePriority
import com.dortania.app.domain.model.ProfilePresence
import com.dortania.app.util.PublicKey
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import solananode.SolanaNode
import standinwallet.StandInWallet

/** The profile screen as a person reaches it: MainActivity, connect, the cookie screen's profile button. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    /** An app whose earlier run chose Spanish and the fast fee priority. */
    class SavedSettingsApp : OpenCookieApp() {
        override fun onCreate() {
            runBlocking {
                val preferences = PreferencesStore(AppModule.provideDataStore(this@SavedSettingsApp))
                preferences.saveAppLanguage(AppLanguage.Spanish)
                preferences.saveNetworkFeePriority(NetworkFeePriority.Fast)
            }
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
    private val preferences get() = PreferencesStore(AppModule.provideDataStore(app))

    /** The DataStore outlives each test's app in this JVM: back to the defaults. */
    @After
    fun tearDown() = runBlocking {
        app.appLocaleManager.setLanguage(AppLanguage.SystemDefault)
        preferences.saveNetworkFeePriority(NetworkFeePriority.Standard)
        app.appSession.clearWallet()
    }

    /** Waits for [text], letting the main looper's clock run (the wallet's waits are timed on it). */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Starts, connects the stand-in wallet, creates the profile when there is none, and opens the profile. */
    private fun openProfile() {
        ActivityScenario.launch(MainActivity::class.java)
        waitForText("CONNECT WALLET")
        compose.onNodeWithText("CONNECT WALLET").performClick()
        waitForText("Your fortune cookie")
        compose.waitUntil(20_000) { app.appSession.profilePresence.value.let { it == ProfilePresence.Exists || it == ProfilePresence.NotExists } }
        if (app.appSession.profilePresence.value == ProfilePresence.NotExists) {
            waitForText("Create")
            compose.onNodeWithText("Create").performClick()
            compose.waitUntil(20_000) { app.appSession.profilePresence.value == ProfilePresence.Exists }
        }
        compose.onNodeWithContentDescription("Profile").performClick()
        waitForText(WALLET)
    }

    @Test
    fun showsAddressBalanceAndStatsAndCopiesTheAddress() {
        openProfile()
        waitForText("Cookies today: 0 · Total: 0")
        waitForText("Price")
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(" SOL", substring = true)).fetchSemanticsNodes().size == 2 }

        compose.onNodeWithText(WALLET).performClick()
        assertEquals(WALLET, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
    }



    @Test
    @Config(application = SavedSettingsApp::class)
    fun spanishAndFastChosenBeforeARestartStay() {
        openProfileInSpanish()

        compose.onNodeWithText("Rápida").performScrollTo().assertExists()
    }

    private fun openProfileInSpanish() {
        ActivityScenario.launch(MainActivity::class.java)
        waitForText("CONECTAR BILLETERA")
        compose.onNodeWithText("CONECTAR BILLETERA").performClick()
        waitForText("Tu galleta de la fortuna")
        compose.waitUntil(20_000) { app.appSession.profilePresence.value.let { it == ProfilePresence.Exists || it == ProfilePresence.NotExists } }
        if (app.appSession.profilePresence.value == ProfilePresence.NotExists) {
            waitForText("Crear")
            compose.onNodeWithText("Crear").performClick()
        }
        compose.onNodeWithContentDescription("Perfil").performClick()
        waitForText("Idioma")
    }


    @Test
    fun disconnectReturnsToOnboardingWithTheWalletCleared() {
        openProfile()
        compose.onNodeWithText("Disconnect wallet").performScrollTo().performClick()

        waitForText("A fortune cookie on Solana")
        assertNull(runBlocking { preferences.getWalletAddress() })
        assertNull(runBlocking { preferences.getAuthToken() })
    }
}
